package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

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
        animate().scaleX(scale).scaleY(scale).setDuration(100).start()
    }
}
