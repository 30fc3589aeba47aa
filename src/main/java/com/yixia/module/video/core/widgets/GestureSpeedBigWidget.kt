/*
 * Plays a looping Lottie animation and fades the widget in or out. The binding is inflated into
 * this frame on first access, and init is that first access. setVisibility links playback to
 * visibility: the animation plays when the widget is VISIBLE and is cancelled otherwise. show and
 * dismiss change visibility from their alpha-animation listeners, so playback also follows through
 * that override.
 */
package com.yixia.module.video.core.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import video.binding.GestureSpeedBigBinding
import com.airbnb.lottie.LottieDrawable
import com.ixrorel.basic.anim.DefaultAnimatorListener
import com.ixrorel.basic.anim.ViewAnimators

class GestureSpeedBigWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding by lazy {
        GestureSpeedBigBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        // Restart mode with a repeat count of Int.MAX_VALUE keeps the animation looping while the
        // widget is visible.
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
                    // Visibility changes only after the fade-out ends. INVISIBLE keeps the layout
                    // space, and alpha stays at 0, which is the value show fades up from.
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
                    // Becoming VISIBLE at the start of the fade starts playback before alpha
                    // reaches 1.
                    visibility = VISIBLE
                }
            })
            start()
        }
    }

}
