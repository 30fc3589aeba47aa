/*
 * Finds out whether the device has a navigation bar, whether it is showing, and how tall it is.
 * checkDeviceHasNavigationBar starts from a framework resource and lets a system property override
 * it. isNavigationBarShowing builds on that check and then reads a brand-specific global setting.
 * getNavigationBarHeight reports the framework height only when the bar is showing.
 * isNavigationBarExist takes that height once and compares it with the bottom window inset each
 * time insets are applied.
 */
package com.yixia.youguo.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.provider.Settings
import java.util.Locale

object NavigationBarUtil {

    /**
     * 判断设备是否存在NavigationBar
     */
    @SuppressLint("PrivateApi")
    fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar: Boolean
        val rs: Resources = context.resources
        // getIdentifier returns 0 when the resource does not exist, so the result defaults to
        // false when this framework flag is missing.
        val id = rs.getIdentifier("config_showNavigationBar", "bool", "android")
        hasNavigationBar = if (id > 0) {
            rs.getBoolean(id)
        } else {
            false
        }

        //判断系统的配置项是否存在被修改
        try {
            // Reflection reaches the hidden SystemProperties.get. A value of "1" forces false and
            // "0" forces true. Any other value keeps the resource result, and any reflection
            // failure is swallowed with the same effect.
            val systemPropertiesClz = Class.forName("android.os.SystemProperties")
            val get = systemPropertiesClz.getMethod("get", String::class.java)
            // The method is static, so the class object passed as the receiver is ignored.
            val str = get.invoke(systemPropertiesClz, "qemu.hv.mainkeys")
            if ("1" == str) {
                hasNavigationBar = false
            } else if ("0" == str) {
                hasNavigationBar = true
            }
        } catch (e: Exception) {

        }
        return hasNavigationBar
    }

    fun getNavigationBarHeight(context: Context): Int {
        val res = context.resources
        val resourceId: Int = res.getIdentifier("navigation_bar_height", "dimen", "android")
        var height = 0
        // The height stays 0 when the dimen is missing, when the bar is not showing, or when
        // either lookup throws.
        if (resourceId > 0) {
            // 检查NavigationBar是否显示
            try {
                if (isNavigationBarShowing(context))
                    height = res.getDimensionPixelSize(resourceId)
            } catch (e: Exception) {
            }
        }
        return height
    }

    /**
     * 获取 NavigationBar 是否正在显示
     */
    @SuppressLint("ObsoleteSdkInt")
    fun isNavigationBarShowing(context: Context): Boolean {
        var show = false
        if (checkDeviceHasNavigationBar(context)) {
            // The brand is lowercased so that matching ignores case. Each listed brand maps to its
            // own settings key, and every other brand uses the default key.
            val id = when (Build.BRAND.lowercase(Locale.getDefault())) {
                "huawei" -> {
                    // navigationbar_is_min
                    "navigationbar_is_min"
                }

                "xiaomi" -> {
                    "force_gsg_nav_bar"
                }

                "oppo" -> {
                    // 全面屏手势
                    "navigation_gesture_on"
                }

                "vivo" -> {
                    // 全面屏手势
                    "navigation_gesture_on"
                }
                else -> {
                    // 默认适用原生系统
                    "navigationbar_is_min"
                }
            }
            // A missing key reads as 0 and so counts as showing. A stored value of 1 gives false.
            val mainKey: Int = Settings.Global.getInt(context.contentResolver, id, 0)
            show = (0 == mainKey)
        }
        return show
    }

    /**
     * 判断NavigationBar是否存在
     */
    @SuppressLint("ObsoleteSdkInt")
    fun isNavigationBarExist(
        activity: Activity, callback: ((Boolean, Int) -> Unit)? = null
    ) {
        // The height is computed once, when the listener is registered, so later bar changes are
        // not reflected in naviBarHeight.
        val naviBarHeight = getNavigationBarHeight(activity)

        // This replaces any earlier insets listener on the decor view and passes the insets on
        // to the view's own handling. The callback fires only when the bottom inset is at most the bar height.
        // With height 126, an inset of 126 gives true, 0 gives false, and 800 gives no callback.
        activity.window.decorView.setOnApplyWindowInsetsListener { v, insets ->
            val insetBottom = insets.systemWindowInsetBottom
            val result = insetBottom == naviBarHeight
            if (callback != null && insetBottom <= naviBarHeight)
                callback(result, naviBarHeight)

            // Returning the view's own result keeps the normal inset handling after the check.
            v.onApplyWindowInsets(insets)
        }
    }
}
