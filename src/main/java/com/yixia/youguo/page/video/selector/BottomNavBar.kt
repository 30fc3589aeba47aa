/*
 * Wraps the picture-selector bottom bar so that its two setup hooks do nothing and setVisibility
 * can hide the bar but never show it.
 */
package com.yixia.youguo.page.video.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BottomNavBar @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.luck.picture.lib.widget.BottomNavBar(context, attrs, defStyleAttr) {

    override fun setOriginalCheck() {

    }

    override fun setSelectedChange() {

    }

    override fun setVisibility(visibility: Int) {
        // Requests for VISIBLE are dropped, so only GONE and INVISIBLE reach the parent.
        if (visibility == View.VISIBLE) return
        super.setVisibility(visibility)
    }
}
