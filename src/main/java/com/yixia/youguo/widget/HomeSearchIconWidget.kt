/*
 * Search bar widget that inflates its layout into itself and exposes the search text view.
 */
package com.yixia.youguo.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.HomeSearchBinding

class HomeSearchIconWidget : ConstraintLayout {
    private var mBinding: HomeSearchBinding? = null

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = HomeSearchBinding.inflate(LayoutInflater.from(context), this)
    }


    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)


    /**
     * Hands out the view itself so callers can style it or listen to it; every constructor sets
     * the binding, so it is not null after construction.
     */
    fun getText(): TextView? = mBinding?.idSearchTv

    fun setText(text: String?) {
        // A null text leaves the current label as it is instead of clearing it.
        text ?: return
        mBinding?.idSearchTv?.text = text
    }


}
