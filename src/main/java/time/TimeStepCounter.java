package time;

/**
 * Turns a time in seconds into the number of the step it falls in.
 */
public interface TimeStepCounter {
    long stepAt(long seconds);
}
