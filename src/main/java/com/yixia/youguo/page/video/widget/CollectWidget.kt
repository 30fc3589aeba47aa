/*
 * Plays a one-shot Lottie animation in place of a child TextView. doAnim hides the TextView, shows
 * the animation and plays it. The animation's end listener hides the animation again and shows the
 * text. The TextView is picked up only after XML inflation, so programmatic use without a TextView
 * child animates alone.
 */
package com.yixia.youguo.page.video.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.airbnb.lottie.LottieAnimationView

class CollectWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var likeTv: TextView? = null

    /**
     * The view is created by the add in init, so it exists for the widget's whole life and sits
     * below any children inflated later.
     */
    private val animView by lazy {
        LottieAnimationView(context).apply {
            setAnimation("anim/data_collect.json")
            repeatCount = 0
            visibility = View.GONE
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                // Only the end callback restores the text, so a cancelled animation leaves the
                // TextView hidden.
                override fun onAnimationEnd(animation: Animator) {
                    visibility = View.GONE
                    likeTv?.visibility = View.VISIBLE
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }

    init {
        addView(animView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            gravity = Gravity.CENTER
        })
    }

    fun doAnim() {
        // likeTv is null when no TextView child was inflated, and then only the animation changes.
        likeTv?.visibility = View.GONE
        animView.visibility = View.VISIBLE
        animView.playAnimation()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Only the first TextView child is kept; the return leaves onFinishInflate because forEach
        // is inline.
        children.forEach {
            if (it is TextView) {
                likeTv = it
                return
            }
        }
    }
}
