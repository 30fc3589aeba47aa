/*
 * Builds a grow-and-fade-in animation and installs it as a RecyclerView layout animation, in
 * random or in adapter order, and runs a single view animation that reports its end through
 * AnimationOverListener. Each layout call builds a fresh controller from getAnimationSetScaleBig,
 * so the two layout methods differ only in order and per-child delay.
 */
package com.yixia.youguo.util

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LayoutAnimationController
import android.view.animation.ScaleAnimation
import androidx.recyclerview.widget.RecyclerView

object AnimationHelper {

    private fun getAnimationSetScaleBig(): Animation {
        val set = AnimationSet(true)
        // Scales from half size to full about the view's own centre while alpha rises from 0 to 1.
        val scale: Animation = ScaleAnimation(0.5f, 1f, 0.5f, 1f, AnimationSet.RELATIVE_TO_SELF, 0.5f, AnimationSet.RELATIVE_TO_SELF, 0.5f)
        set.addAnimation(scale)
        val alpha: Animation = AlphaAnimation(0f, 1f)
        set.addAnimation(alpha)
        // The set's duration and interpolator apply to both child animations, so each runs 200 ms
        // with acceleration.
        set.duration = 200
        set.interpolator = AccelerateInterpolator()
        return set
    }

    fun applyRandomAnimation(recyclerView: RecyclerView) {
        val layoutAnimationController = LayoutAnimationController(getAnimationSetScaleBig())
        layoutAnimationController.order = LayoutAnimationController.ORDER_RANDOM
        // Delay is a fraction of the 200 ms duration, so 0.1 starts each child 20 ms after the
        // previous one in shuffled order.
        layoutAnimationController.delay = 0.1f
        recyclerView.layoutAnimation = layoutAnimationController
    }

    fun startAnimation(view: View, animation: Animation, animationOverListener: AnimationOverListener) {
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The listener is told only when the animation ends, not on start or repeat.
                animationOverListener.over()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })
        view.startAnimation(animation)
    }

    interface AnimationOverListener {
        fun over()
    }

    @JvmOverloads
    fun applyAnimation(recyclerView: RecyclerView, delay: Float = 0.3f) {
        val layoutAnimationController = LayoutAnimationController(getAnimationSetScaleBig())
        layoutAnimationController.order = LayoutAnimationController.ORDER_NORMAL
        // With the default 0.3, children start 60 ms apart in adapter order.
        layoutAnimationController.delay = delay
        recyclerView.layoutAnimation = layoutAnimationController
    }

}
