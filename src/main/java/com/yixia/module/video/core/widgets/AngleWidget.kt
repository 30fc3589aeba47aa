package com.yixia.module.video.core.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 播放器角上的标记区，内容由布局给出
 */
class AngleWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
