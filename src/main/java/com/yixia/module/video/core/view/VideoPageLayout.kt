package com.yixia.module.video.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 详情页里承载视频页的容器
 */
class VideoPageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
