/*
 * A ProgressBar that defaults to the platform's progressBarStyle. It switches between VISIBLE and
 * GONE, so while hidden it takes up no layout space.
 */
package com.yixia.module.video.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * 播放器缓冲时显示的加载圈
 */
class VideoLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    /**
     * Shows the spinner while loading, hides it otherwise.
     */
    fun setLoading(loading: Boolean) {
        visibility = if (loading) VISIBLE else GONE
    }
}
