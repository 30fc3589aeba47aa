package utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Play times and dates as text. A duration (milliseconds) reads "mm:ss", or "h:mm:ss" from an
 * hour on.
 */
public final class DurationFormatter {

    private DurationFormatter() {
    }

    public static String format(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", hours, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String format(int millis) {
        return format((long) millis);
    }

    /**
     * A time (milliseconds since the epoch) in the given SimpleDateFormat pattern.
     */
    public static String formatDate(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }
}
