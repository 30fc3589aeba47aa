package log;

import android.util.Log;

/**
 * The app's log facade over android.util.Log.
 */
public final class Logger {

    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
