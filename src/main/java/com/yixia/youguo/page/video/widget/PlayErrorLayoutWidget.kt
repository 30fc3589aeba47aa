/*
 * Error overlay for a remote player card: tapping its message asks the player control to play
 * again and then takes the overlay out of its parent. It also takes itself out on reset, when
 * playback starts and when the player is recycled. The last two come from a listener added to the
 * player in onCreate, so they depend on onCreate getting a control whose player is not null.
 */
package com.yixia.youguo.page.video.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import app.binding2.LayoutPlayErrorBinding

class PlayErrorLayoutWidget@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RemotePlayerWidget(context, attrs, defStyleAttr) {
    /**
     * Inflating with this as root attaches the layout to the widget; the lazy inflation first runs
     * in init.
     */
    private val mBinding by lazy {
        LayoutPlayErrorBinding.inflate(LayoutInflater.from(getContext()), this)
    }

    init {
        mBinding.tvMsg.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    // Taps within 500 ms of the last accepted tap are ignored: with a tap accepted
                    // at 1000, one at 1400 is dropped and one at 1600 goes through.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // With no control attached, the tap only dismisses the overlay.
                    controlCallback?.onCallPlay()
                    dismiss()
                }
            }
        })
    }

    override fun reset() {
        dismiss()
    }

    override fun onControllerShow() {
    }

    override fun onControllerHide() {
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    private val playStateListener: OnPlayStateListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            dismiss()
        }

        override fun onRecycle(isSame: Boolean) {
            dismiss()
        }
    }

    /**
     * Only a ViewGroup parent removes the view; once it is detached, further calls do nothing.
     */
    fun dismiss() {
        val parent = parent
        if (parent is ViewGroup) {
            parent.removeView(this)
        }
    }
}
