package util;

import android.content.Context;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ixrorel.basic.utils.MD5;

/**
 * The screen's size, and the ids that tell this device apart.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * The whole display, system bars included.
     */
    public static DisplayMetrics getRealDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        manager.getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * The width the screen has when held sideways: its longer side.
     */
    public static int getLandscapeWidth(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.max(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The width the screen has when held upright: its shorter side.
     */
    public static int getPortraitWidth(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.min(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The system's id of this device and app signer (Settings.Secure.ANDROID_ID).
     */
    public static String getIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The device id the app sends: a digest of the system id.
     */
    public static String getDeviceId(Context context) {
        return MD5.encode(getIdentifier(context));
    }
}
