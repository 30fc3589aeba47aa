/*
 * Scales itself to 95% while pressed and back to full size when released. It can also play that
 * shrink and restore once on demand, reporting the end of each phase.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.yixia.youguo.util.AnimClickUtil

/**
 * 按下时略微缩小、松开时复原的 RelativeLayout
 */
class AnimRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        val scale = if (pressed) 0.95f else 1f
        // Each press change starts a new 100 ms animation toward the target scale, which replaces
        // one still running.
        animate().scaleX(scale).scaleY(scale).setDuration(100).start()
    }

    /**
     * 播放一次按下缩小、再复原的动画，结束时分别回调 listener
     */
    fun setDownEndListener(listener: AnimClickUtil.OnAnimEndListener) {
        // The restore starts only after onDownEnd has run, so the whole sequence takes about 200
        // ms and onUpEnd comes last.
        animate().scaleX(0.95f).scaleY(0.95f).setDuration(100).withEndAction {
            listener.onDownEnd()
            animate().scaleX(1f).scaleY(1f).setDuration(100).withEndAction { listener.onUpEnd() }.start()
        }.start()
    }
}
