/*
 * Multiplies by the display's density factors. sp uses scaledDensity, which also follows the
 * user's font-size setting.
 */
package util;

import android.content.Context;

/**
 * Converts dp and sp sizes to pixels of this screen.
 */
public final class DensityUtil {

    private DensityUtil() {
    }

    public static float dp2px(Context context, float dp) {
        // For example, 8 dp at density 2.75 gives 22.0 px, unrounded.
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static float dp2px(Context context, int dp) {
        return dp2px(context, (float) dp);
    }

    public static float sp(Context context, float sp) {
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }
}
