/*
 * Adds overlay widgets to the preview, feed, night-feed and full-screen player containers. Each
 * method builds a widget, calls its onCreate with the same control and actionCallback, and then
 * adds it to the container so that it fills the container. The order and index of the addView
 * calls set the stacking, because later children of a ViewGroup draw above earlier ones. The
 * layout uses a view with the id widget_anim_loading as the point where cover widgets are
 * inserted.
 */
package com.yixia.youguo.interceptor

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.yixia.module.video.core.media.ControlCallback
import com.yixia.youguo.R
import com.yixia.youguo.page.follow.widget.FeedCoverNightWidget
import com.yixia.youguo.page.video.widget.FeedCoverLayoutWidget
import com.yixia.youguo.page.video.widget.PlayEndLayoutWidget
import com.yixia.youguo.page.video.widget.PreCoverWidget
import com.yixia.youguo.page.video.widget.VideoTryEndWidget
import com.yixia.youguo.widget.ad.PasterWidget

class PlayActionRemoteWidgetImpl {

    /**
     * Adds only a cover widget, inserted at the current index of the loading view so that it draws
     * below that view. If the loading view is absent, indexOfChild returns -1 and addView appends
     * the cover at the end.
     */
    fun onPreviewPlayerLoad(l: FrameLayout, control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        var widget = PreCoverWidget(l.context)
        widget.onCreate(control, actionCallback)
        l.addView(widget, l.indexOfChild(l.findViewById(R.id.widget_anim_loading)), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun onFeedPlayerLoad(l: FrameLayout, control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        val widget = FeedCoverLayoutWidget(l.context)
        widget.onCreate(control, actionCallback)
        l.addView(widget, l.indexOfChild(l.findViewById(R.id.widget_anim_loading)), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))


        var playEndWidget = PlayEndLayoutWidget(l.context)
        playEndWidget.onCreate(control, actionCallback)
        // Index 1 puts the play-end widget directly after the container's first child, which
        // shifts every later child up by one.
        l.addView(playEndWidget, 1, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        var adWidget = PasterWidget(l.context)
        adWidget.onCreate(control, actionCallback)
        // No index, so the ad widget is appended above the cover and the play-end widget. The
        // try-end widget added next ends up on top of all of them.
        l.addView(adWidget, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        var tryEndWidget = VideoTryEndWidget(l.context)
        tryEndWidget.onCreate(control, actionCallback)
        l.addView(tryEndWidget, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * Builds the same stack as onFeedPlayerLoad, but with the night cover and without an ad
     * widget.
     */
    fun onFeedNightPlayerLoad(l: FrameLayout, control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        val widget = FeedCoverNightWidget(l.context)
        widget.onCreate(control, actionCallback)
        l.addView(widget, l.indexOfChild(l.findViewById(R.id.widget_anim_loading)), FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        var playEndWidget = PlayEndLayoutWidget(l.context)
        playEndWidget.onCreate(control, actionCallback)
        l.addView(playEndWidget, 1, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        var tryEndWidget = VideoTryEndWidget(l.context)
        tryEndWidget.onCreate(control, actionCallback)
        l.addView(tryEndWidget, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
    }

    /**
     * In full screen the play-end widget goes into the landscape control frame at index 0, below
     * that frame's other children. If the frame is not found, the safe call skips it and the
     * widget is never attached.
     */
    fun onFullScreenPlayerLoad(l: ViewGroup, control: ControlCallback, actionCallback: ((Int) -> Unit)?) {
        val playerEnd = PlayEndLayoutWidget(l.context)
        playerEnd.onCreate(control, actionCallback)
        val controlLandscape = l.findViewById<FrameLayout>(R.id.widget_control_landscape)
        controlLandscape?.addView(playerEnd, 0, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

        var adWidget = PasterWidget(l.context)
        adWidget.onCreate(control, actionCallback)
        (l.context as? FragmentActivity)?.lifecycle?.let {
            adWidget.observer(it)
        }
        l.addView(adWidget, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))

        var tryEndWidget = VideoTryEndWidget(l.context)
        // Gives the widget a fixed id so that it can be found later by R.id.tryEndWidget.
        tryEndWidget.id = R.id.tryEndWidget
        tryEndWidget.onCreate(control, actionCallback)
        tryEndWidget.setupScreenOrientation(false)
        l.addView(tryEndWidget, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
    }
}
