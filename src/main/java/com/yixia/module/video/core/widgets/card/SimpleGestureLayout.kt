package com.yixia.module.video.core.widgets.card

import android.content.Context
import android.util.AttributeSet
import com.yixia.module.video.core.view.display.VideoGestureLayout

/**
 * 卡片播放器的手势层
 */
class SimpleGestureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoGestureLayout(context, attrs, defStyleAttr)
