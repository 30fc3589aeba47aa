package log;

import android.util.Log;

import logging.LogPrinter;

/**
 * The app's log facade over android.util.Log. level is the lowest level that is printed, as the
 * log settings page lists them: 0 all, 1 debug, 2 info, 3 warning, 4 error, 5 crash, 6 off. The
 * printed lines also go to printer, the log file that LogController opens (none before).
 */
public final class Logger {

    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int ERROR = 4;

    public static int level = 0;

    public static LogPrinter printer;

    private Logger() {
    }

    public static void log(String tag, String message) {
        if (level <= DEBUG) Log.d(tag, String.valueOf(message));
        if (level <= DEBUG && printer != null) printer.d(tag, String.valueOf(message));
    }

    public static void info(String tag, String message) {
        if (level <= INFO) Log.i(tag, String.valueOf(message));
        if (level <= INFO && printer != null) printer.i(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        if (level <= ERROR) Log.e(tag, String.valueOf(message));
        if (level <= ERROR && printer != null) printer.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Throwable throwable) {
        if (level <= ERROR) Log.e(tag, String.valueOf(throwable), throwable);
        if (level <= ERROR && printer != null) printer.e(tag, Log.getStackTraceString(throwable));
    }
}
