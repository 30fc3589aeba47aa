/*
 * Starts the GDT ad SDK through init, which passes the given Context straight to GDTAdSdk.init
 * with a fixed app id.
 */
package com.yixia.youguo.util

import android.content.Context
import com.qq.e.comm.managers.GDTAdSdk

object AdInitHelper {

    private const val TAG = "AdInitHelper"

    private fun initGDT(context: Context) {
        GDTAdSdk.init(context, "YOUR_GDT_APP_ID")
    }

    /**
     * 初始化广告
     */
    fun init(context: Context, isDebug: Boolean) {
        initGDT(context)
    }
}
