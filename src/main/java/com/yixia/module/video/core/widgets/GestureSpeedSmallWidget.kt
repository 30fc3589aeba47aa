/*
 * Plays a looping Lottie animation from its own binding and fades the widget in or out. init
 * inflates the binding into this frame on first access. The overridden setVisibility plays the
 * animation when the widget is VISIBLE and cancels it otherwise. show and dismiss set visibility
 * inside their alpha-animation listeners, so playback starts and stops through that override.
 */
package com.yixia.module.video.core.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import video.binding.GestureSpeedSmallBinding
import com.airbnb.lottie.LottieDrawable
import com.ixrorel.basic.anim.DefaultAnimatorListener
import com.ixrorel.basic.anim.ViewAnimators

class GestureSpeedSmallWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        GestureSpeedSmallBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Restart mode with Int.MAX_VALUE repeats keeps the animation looping for as long as the
        // widget stays visible.
        mBinding.speedAnim.repeatMode = LottieDrawable.RESTART
        mBinding.speedAnim.repeatCount = Int.MAX_VALUE
    }

    fun isShow(): Boolean = visibility == VISIBLE

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (getVisibility() == VISIBLE) {
            mBinding.speedAnim.playAnimation()
        } else {
            mBinding.speedAnim.cancelAnimation()
        }
    }

    fun dismiss() {
        ViewAnimators.ofAlphaWithDuration(this, 50, 1f, 0f).apply {
            addListener(object : DefaultAnimatorListener(0) {
                override fun onAnimationEnd(animation: Animator) {
                    // Runs only once alpha has reached 0. INVISIBLE keeps the layout space, and
                    // show later fades up from that alpha of 0.
                    visibility = INVISIBLE
                }

                override fun onAnimationStart(animation: Animator) {
                }
            })
            start()
        }
    }

    fun show() {
        ViewAnimators.ofAlphaWithDuration(this, 50, 0f, 1f).apply {
            addListener(object : DefaultAnimatorListener(0) {
                override fun onAnimationStart(animation: Animator) {
                    // Setting VISIBLE when the fade begins starts the animation before the widget
                    // is fully opaque.
                    visibility = VISIBLE
                }
            })
            start()
        }
    }

}
