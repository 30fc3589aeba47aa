/*
 * Tracks and changes the current window's screen brightness as a fraction from 0 to 1. The
 * constructor seeds that fraction from the window's own brightness override. When the window has
 * no override, it uses the system brightness setting divided by getSystemMaxBrightness instead.
 * adjustBrightness and setBrightness then write the fraction back into the window's layout params,
 * which changes brightness for that window only.
 */
package com.yixia.module.video.core.util;

import android.app.Activity;
import android.content.res.Resources;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.FloatRange;

public class LightnessTool {
    public final Window window;
    public WindowManager.LayoutParams layoutParams;
    /**
     * Cached fraction that adjustBrightness steps from; both setters keep it equal to
     * layoutParams.screenBrightness.
     */
    public float brightness;
    public long lastAdjustTime;

    public LightnessTool(Activity activity) {
        window = activity.getWindow();
        if (window != null) {
            layoutParams = window.getAttributes();
            if (layoutParams.screenBrightness == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
                // 读取系统亮度
                try {
                    // Example: a setting of 128 with a maximum of 255 gives about 0.50.
                    int value = Settings.System.getInt(activity.getApplicationContext().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
                    float maxBrightness = getSystemMaxBrightness();
                    brightness = value / maxBrightness;
                } catch (Settings.SettingNotFoundException e) {
                    e.printStackTrace();
                    brightness = 0;
                }
            } else {
                brightness = layoutParams.screenBrightness;
            }
        }
    }

    public float getBrightness() {
        return brightness;
    }

    public float adjustBrightness(int move) {
        // Calls closer than 25 ms to the last accepted one return the cached value, so a drag
        // changes brightness by at most one step per 25 ms.
        if (System.currentTimeMillis() - lastAdjustTime < 25) {
            return brightness;
        }
        lastAdjustTime = System.currentTimeMillis();
        // The step is a fixed 0.02 whatever the size of move, and zero counts as a decrease.
        // Example: 0.50 becomes 0.52, and ten accepted steps add 0.2.
        brightness += move > 0 ? 0.02f : -0.02f;
        layoutParams.screenBrightness = brightness = Math.min(Math.max(brightness, 0), 1);
        window.setAttributes(layoutParams);
        return brightness;
    }

    public void setBrightness(@FloatRange(from = 0.0, to = 1.0) float brightness) {
        // No clamping happens here, unlike adjustBrightness; the value goes to the window as
        // given.
        this.layoutParams.screenBrightness = brightness;
        this.brightness = brightness;
        this.window.setAttributes(this.layoutParams);
    }

    public final float getSystemMaxBrightness() {
        float maxBrightness = 255; // 默认值

        try {
            // 尝试通过Resources获取最大亮度值
            Resources resources = Resources.getSystem();
            int resourceId = resources.getIdentifier(
                    "config_screenBrightnessSettingMaximum", "integer", "android");
            // getIdentifier returns 0 when the framework has no such resource, and any exception
            // is swallowed, so 255 stays the fallback in both cases.
            if (resourceId != 0) {
                maxBrightness = resources.getInteger(resourceId);
            }
        } catch (Exception e) {
        }

        return maxBrightness;
    }
}
