package shadows;

import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Stands in for Tencent Bugly's crash reporting (com.tencent.bugly.crashreport.CrashReport), whose
 * service can't be had: the real initCrashReport registers the app with Bugly's servers and uploads
 * from then on. Here it keeps the app id and the strategy it was given (what the app set up) and
 * installs no handler and sends nothing.
 */
@Implements(value = CrashReport.class, isInAndroidSdk = false)
public class ShadowCrashReport {

    private static String appId;
    private static CrashReport.UserStrategy strategy;

    @Implementation
    protected static void initCrashReport(Context context, String appId, boolean debug,
            CrashReport.UserStrategy strategy) {
        ShadowCrashReport.appId = appId;
        ShadowCrashReport.strategy = strategy;
    }

    /** The app id crash reporting was set up with, or null before. */
    public static String appId() {
        return appId;
    }

    public static CrashReport.UserStrategy strategy() {
        return strategy;
    }

    @Resetter
    public static void reset() {
        appId = null;
        strategy = null;
    }
}
