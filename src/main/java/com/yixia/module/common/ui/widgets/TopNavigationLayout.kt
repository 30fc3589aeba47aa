/*
 * Top bar container that pads itself below the status bar when window insets arrive. It uses the
 * system-bars inset top on API 30 and later, and the status_bar_height dimen before that.
 */
package com.yixia.module.common.ui.widgets

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.ui.R

/**
 * 标题容器
 */
class TopNavigationLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    init {
        setOnApplyWindowInsetsListener { v, insets ->
            if (v.paddingTop == 0) {
                // Only a zero top padding is replaced, so a padding set in XML or by an earlier
                // dispatch is kept. The call also zeroes left, right and bottom padding.
                setPadding(0, systemBarHeight(insets), 0, 0)
            }
            // Insets are returned unconsumed, so children still receive them.
            insets
        }
    }

    private fun systemBarHeight(insets: WindowInsets?): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || insets == null) {
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            // Falls back to page_padding_top when the platform dimen is not found.
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else resources.getDimensionPixelSize(
                R.dimen.page_padding_top
            )
        }
        return insets.getInsets(WindowInsets.Type.systemBars()).top
    }
}
