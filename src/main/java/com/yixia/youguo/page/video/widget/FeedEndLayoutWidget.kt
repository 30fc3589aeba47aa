/*
 * Shows a play-end panel over a remote player card when a video finishes and autoplay is off. It
 * hides itself on attach, on player recycle, and on the panel's replay or next action. The panel
 * fills the whole layout and gets its content in onBindData. The reaction to playback end depends
 * on onCreate running with a control whose player() is non-null, because that is where the
 * play-state listener is registered.
 */
package com.yixia.youguo.page.video.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.remote.AutoPlayProvider
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.widget.item.PlayEndDetailWidget
import com.alibaba.android.arouter.launcher.ARouter

class FeedEndLayoutWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RemotePlayerWidget(context, attrs, defStyleAttr) {

    internal var callback: ((Int) -> Unit)? = null

    /**
     * Lazy, but init touches it first, so the panel is always created while this widget is
     * constructed.
     */
    private val endWidget by lazy { PlayEndDetailWidget(context) }

    init {
        addView(
            endWidget,
            ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        )

        // Both actions only hide this overlay; any replay or next-video work is left to
        // PlayEndDetailWidget itself.
        endWidget.setCallback(object : PlayEndDetailWidget.Callback {

            override fun replay() {
                visibility = View.GONE
            }

            override fun next() {
                visibility = View.GONE
            }
        })
    }

    override fun onBindData(position: Int, mediaBean: ContentMediaVideoBean?, logData: LogData?, bundle: Bundle?) {
        // The card's log data and media go straight to the panel. Position and bundle are not
        // used.
        endWidget.show(logData, mediaBean, null)

    }

    override fun onControllerHide() {
    }

    override fun onControllerShow() {
    }

    private val mAPConfig = ARouter.getInstance().navigation(AutoPlayProvider::class.java)

    private var logData: LogData? = null

    fun setLogData(logData: LogData?) {
        this.logData = logData
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Hidden on every attach, so a reattached or reused card starts without a leftover end
        // panel.
        visibility = View.GONE
    }

    override fun onCreate(control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        super.onCreate(control, actionCallback)

        // If player() returns null, no listener is added and this overlay never appears on play
        // end.
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    override fun reset() {
    }

    private val playStateListener = object : OnPlayStateListener {
        override fun onRecycle(isSame: Boolean) {
            // Hides whatever isSame is, so any recycle clears the panel.
            visibility = GONE
        }

        override fun onPlayEnd() {
            // The autoplay provider is looked up once, when the widget is built. Its current
            // answer decides whether the panel is shown.
            if (mAPConfig.canAutoPlay()) {
                // auto play is on: the end panel stays hidden
            } else {
                visibility = View.VISIBLE
            }
        }
    }

}
