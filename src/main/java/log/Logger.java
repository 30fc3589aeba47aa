package log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log. level is the lowest level that is printed, as the
 * log settings page lists them: 0 all, 1 debug, 2 info, 3 warning, 4 error, 5 crash, 6 off.
 */
public final class Logger {

    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int ERROR = 4;

    public static int level = 0;

    private Logger() {
    }

    public static void log(String tag, String message) {
        if (level <= DEBUG) Log.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        if (level <= INFO) Log.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        if (level <= ERROR) Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Throwable throwable) {
        if (level <= ERROR) Log.e(tag, String.valueOf(throwable), throwable);
    }
}
