/*
 * Gives the picture-selector completion view the app's own layout, and leaves the style hook empty
 * so this override applies no style.
 */
package com.yixia.youguo.page.video.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.yixia.youguo.R

class CompleteSelectView  @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : com.luck.picture.lib.widget.CompleteSelectView(context, attrs, defStyleAttr) {
    override fun inflateLayout() {
        // Passing this as the root attaches the inflated views directly to this view.
        LayoutInflater.from(context).inflate(R.layout.ps_custom_complete_selected_layout, this)
    }

    override fun setCompleteSelectViewStyle() {

    }
}
