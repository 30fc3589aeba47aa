package analytics;

import com.ixrorel.basic.gson.GsonUtil;

import log.Logger;

/**
 * Reports a statistics event (a type, its name, and its data: a map or a bean). The app has no
 * statistics server here, so each event goes to the log as JSON.
 */
public final class Analytics {

    public static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void report(int type, String event, Object params) {
        Logger.info(TAG, type + " " + event + " " + GsonUtil.INSTANCE.getGson().toJson(params));
    }
}
