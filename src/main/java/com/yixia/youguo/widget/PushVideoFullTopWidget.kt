/*
 * This is a player overlay for full-screen video that shows only a back button. The button follows
 * the player's controller: it shows when the controls show and hides when they hide, each change
 * animated by a delayed transition. `back` exposes the button so the host can attach its own click
 * handling. Reset and data binding do nothing here.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.os.Bundle
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.binding2.BackButtonBaseBinding
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.widgets.card.RemotePlayerWidget
import com.yixia.youguo.R

class PushVideoFullTopWidget : RemotePlayerWidget {

    /**
     * Inflated and attached to this widget as soon as it is built, so `back` and the controller
     * callbacks can use it from the first call.
     */
    private val binding: BackButtonBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.widget_push_video_full_top,
        this,
        true
    )

    fun back(): ImageView {
        return binding.ivBack
    }

    override fun onControllerHide() {
        binding.ivBack.visibility = GONE
        TransitionManager.beginDelayedTransition(this)
    }

    override fun onControllerShow() {
        binding.ivBack.visibility = VISIBLE
        TransitionManager.beginDelayedTransition(this)
    }

    /**
     * Nothing to clear here, and no per-video data is bound.
     */
    override fun reset() {
    }

    override fun onBindData(
        position: Int,
        mediaBean: ContentMediaVideoBean?,
        logData: LogData?,
        bundle: Bundle?
    ) {

    }

    /**
     * Chains to the three-argument constructor with style 0, which passes everything on to
     * `RemotePlayerWidget`.
     */
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleBase: Int = 0
    ) : super(context, attrs, defStyleBase)

}
