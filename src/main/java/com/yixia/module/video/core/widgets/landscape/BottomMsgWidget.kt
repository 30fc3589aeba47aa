/*
 * Shows text messages one at a time: each slides in from the left, stays, fades out, and the next
 * queued message starts when that animation ends. Messages that arrive during an animation wait in
 * a queue, and once the queue is empty the view is hidden.
 */
package com.yixia.module.video.core.widgets.landscape

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import java.util.ArrayDeque

class BottomMsgWidget : AppCompatTextView {

    constructor(context: Context) : this(context, null, 0) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private var animator: Animator? = null
    /**
     * ArrayDeque rejects null, which is why show drops a null message before offering it.
     */
    private val queue = ArrayDeque<CharSequence>()

    fun show(msg: CharSequence?) {
        val text = msg ?: return
        queue.offer(text)
        // 当前动画未完成则只是入队
        val cur = animator
        // The running set's end listener will poll this message, so starting another set here
        // would overlap it.
        if (cur != null && cur.isRunning) return
        scheduleNext()
    }

    private fun scheduleNext() {
        val next = queue.poll()
        if (next == null) { hide(); return }
        // 先设置文本
        text = next
        // 确保自身可见
        show()

        val set = AnimatorSet()
        val inAnim = ObjectAnimator.ofFloat(this, TRANSLATION_X, -1000f, 0f).apply { duration = 250 }
        // Each message lasts about 2.5 s: a 250 ms slide, a 2000 ms wait, then a 250 ms fade.
        val outAnim = ObjectAnimator.ofFloat(this, ALPHA, 1f, 0f).apply { duration = 250; startDelay = 2000 }

        set.playSequentially(inAnim, outAnim)
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
                // Resets alpha, which the previous message's fade left at 0.
                alpha = 1f
            }

            override fun onAnimationEnd(animation: Animator) {
                visibility = View.GONE
                scheduleNext()
            }
        })
        set.start()
        animator = set
    }

    private fun hide() {
        visibility = GONE
    }

    private fun show() {
        visibility = VISIBLE
    }
}
