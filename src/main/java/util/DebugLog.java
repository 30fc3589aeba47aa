package util;

/**
 * Joins two values into one string, as the log and message builders need.
 */
public final class DebugLog {

    private DebugLog() {
    }

    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
