/*
 * Shows the current network type as a white label with a Wi-Fi or cellular icon. The label and
 * icon are set from NetworkType.current when the view is created, and set again on each
 * NetworkStatusEventBean received while the view is attached to a window.
 */
package com.yixia.module.video.core.widgets.landscape

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixrorel.basic.bean.event.NetworkStatusEventBean
import com.yixia.module.video.core.R
import network.NetworkType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import util.DensityUtil

/**
 * 网络信号组件
 */
class NetSignalWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(
    context,
    attrs,
    defStyleAttr
) {

    init {
        textSize = 15f
        // Gap in pixels between the icon and the label, taken from 10dp.
        compoundDrawablePadding = DensityUtil.dp2px(context, 10).toInt()
        setTextColor(Color.WHITE)

        setValue()
    }

    @SuppressLint("SetTextI18n")
    private fun setValue() {
        // For example, a current value of 14 falls in 13..15 and shows "4G" with the cellular
        // icon; any value outside 1..100 shows "无网络" with no icon.
        text = when (NetworkType.current) {
            1 -> "WiFi"
            2 -> "GSM"
            3 -> "EDGE"
            in 4..12 -> "3G"
            in 13..15 -> "4G"
            in 16..100 -> "5G"
            else -> "无网络"
        }
        when (NetworkType.current) {
            1 -> setCompoundDrawablesWithIntrinsicBounds(R.drawable.m_video_net_status_wifi, 0, 0, 0)
            in 2..100 -> setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.m_video_net_status_cellular,
                0,
                0,
                0
            )
            else -> setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registering only while attached means a detached view gets no network events and keeps
        // its last label.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)
        super.onDetachedFromWindow()
    }

    /**
     * 网络变化回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(statusEventBean: NetworkStatusEventBean) {
        // The event's own fields are not read; the label and icon are rebuilt from
        // NetworkType.current.
        setValue()
    }

}
