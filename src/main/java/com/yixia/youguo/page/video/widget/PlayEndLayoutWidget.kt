/*
 * Shows this overlay when the player reports that playback has ended and hides it otherwise. It
 * starts hidden with a tinted background. From then on, playStateListener, which onCreate attaches
 * to the control's player, is the only thing that changes its visibility. The reset, controller
 * and bind callbacks are left empty, so bound media data has no effect on it.
 */
package com.yixia.youguo.page.video.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import com.google.android.exoplayer2.Player
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget

class PlayEndLayoutWidget : RemotePlayerWidget {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        this.visibility = View.GONE
        this.setBackgroundColor(0x80000000.toInt())
    }

    override fun onCreate(
        control: ControlCallback,
        actionCallback: ((action: Int) -> Unit)?
    ) {
        super.onCreate(control, actionCallback)
        // If player() returns null, no listener is added and the overlay stays hidden.
        control.player()?.addOnPlayStateListener(playStateListener)
    }

    override fun reset() {
    }

    override fun onControllerHide() {
    }

    override fun onControllerShow() {
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {
    }

    private val playStateListener = object : OnPlayStateListener {
        override fun onPlayStart() {
            visibility = View.GONE
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            // Any state other than STATE_ENDED hides the overlay. STATE_ENDED itself does nothing
            // here and leaves showing the overlay to onPlayEnd.
            if (playbackState != Player.STATE_ENDED) {
                visibility = View.GONE
            }
        }

        override fun onPlayEnd() {
            visibility = View.VISIBLE
        }
    }
}
