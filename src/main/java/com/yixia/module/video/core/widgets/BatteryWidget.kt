/*
 * Wraps a BatteryView that fills the frame and sets its value from the sticky battery broadcast
 * only when refresh() is called. Nothing here updates it on its own, so callers must call refresh
 * to keep it current.
 */
package com.yixia.module.video.core.widgets

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.AttributeSet
import android.widget.FrameLayout
import com.yixia.module.video.core.view.BatteryView

/**
 * 全屏播放时状态栏上的电量
 */
class BatteryWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val batteryView = BatteryView(context)

    init {
        addView(batteryView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Reads the current level from the sticky battery broadcast and redraws.
     */
    fun refresh() {
        val status = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = status?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale = status?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Level and scale fall back to -1 when missing, and the view is only updated for a usable
        // pair; for example, level 45 of scale 100 passes 0.45.
        if (level >= 0 && scale > 0) {
            batteryView.setValue(level.toFloat() / scale)
            batteryView.invalidate()
        }
    }
}
