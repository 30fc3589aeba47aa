package time;

/**
 * Steps of a fixed number of seconds, counted from the epoch.
 */
public class TimeStep implements TimeStepCounter {

    private final long stepSeconds;

    public TimeStep(long stepSeconds) {
        this.stepSeconds = stepSeconds;
    }

    @Override
    public long stepAt(long seconds) {
        return seconds / stepSeconds;
    }
}
