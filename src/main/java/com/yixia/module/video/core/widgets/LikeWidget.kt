/*
 * Plays a one-shot Lottie animation in a centred child view and reports its start and end to one
 * optional callback. init reads the asset and square size from XML attributes, then adds the
 * child. doAnim shows the child and plays it. One listener forwards start, end and cancel to the
 * callback, and another hides the child after a normal end.
 */
package com.yixia.module.video.core.widgets

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.lottie.LottieAnimationView
import com.yixia.module.video.core.R

class LikeWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var animCallback: ((show: Boolean) -> Unit)? = null

    /**
     * This is declared above init so it is already initialised when init first touches animView
     * and registers it. Below init it would not be set yet.
     */
    private val animListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            animCallback?.invoke(true)
        }

        override fun onAnimationEnd(animation: Animator) {
            animCallback?.invoke(false)
        }

        override fun onAnimationCancel(animation: Animator) {
            animCallback?.invoke(false)
        }

        override fun onAnimationRepeat(animation: Animator) {

        }

    }

    private val animView by lazy {
        LottieAnimationView(context).apply {
            repeatCount = 0
            visibility = View.GONE
            addAnimatorListener(animListener)
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    // Only a normal end hides the child; after a cancel it keeps its visibility.
                    visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
        }
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeWidget)
        val animFile = typedArray.getString(R.styleable.LikeWidget_animFile)
        // The WRAP_CONTENT default lets the child wrap its animation. A size of 60px gives a 60x60
        // child.
        val size = typedArray.getDimensionPixelSize(R.styleable.LikeWidget_size, ViewGroup.LayoutParams.WRAP_CONTENT)
        typedArray.recycle()
        clipChildren = false
        val params = LayoutParams(size, size).apply {
            gravity = Gravity.CENTER
        }
        val fileName = animFile ?: "anim/data_like.json"
        animView.setAnimation(fileName)
        addView(animView, params)
    }

    fun doAnim() {
        // isShown is false unless this view and every ancestor are visible, so hidden widgets skip
        // the animation.
        if (!isShown) return
        animView.visibility = View.VISIBLE
        animView.playAnimation()
    }

    /**
     * Replaces any earlier callback. true means started; false means ended or cancelled.
     */
    fun setAnimCallback(animCallback: (show: Boolean) -> Unit) {
        this.animCallback = animCallback
    }

}
