/*
 * Shows a message in a TextView as a fade-in, hold and fade-out sequence. It keeps at most one
 * running animation per view in a map keyed by the view's hashCode. A new message for the same
 * view cancels and drops the previous set before building its own, and each set removes its entry
 * when it ends.
 */
package com.yixia.module.video.core.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.ixrorel.basic.anim.ViewAnimators

class MsgController {

    /**
     * Entries stay until the set's end callback runs, which also happens on cancel.
     */
    val map = mutableMapOf<Int, Animator>()

    fun show(msgTv: TextView?, msg: String?) {
        if (msgTv == null || msg == null) {
            return
        }
        var animator = map[msgTv.hashCode()]
        if (animator != null) {
            // Cancelling first stops the old sequence, so its delayed fade-out cannot hide the new
            // text.
            animator.cancel()
            map.remove(msgTv.hashCode())
        }
        msgTv.text = msg
        val enter = ViewAnimators.ofAlphaWithDuration(
            msgTv, 250L, 0.0f, 1.0f
        ).also {
            it.doOnStart {
                msgTv.visibility = View.VISIBLE
            }
        }
        val exit = ViewAnimators.ofAlphaWithDuration(
            msgTv, 250L, 1.0f, 0.0f
        ).also {
            it.doOnEnd {
                msgTv.visibility = View.GONE
            }
        }

        // 淡入立即开始，淡出在 2 秒后开始
        animator = AnimatorSet().apply {
            play(enter)
            // after(2000L) delays from the set's start, so the timeline is 0–250 ms fade in, hold,
            // 2000–2250 ms fade out.
            play(exit).after(2000L)
        }
        map[msgTv.hashCode()] = animator
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                map.remove(msgTv.hashCode())
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        animator.start()
    }
}
