package time;

/**
 * The time a one-time code is made for (TimeBasedOtp).
 */
public interface Clock {
    long currentTimeMillis();
}
