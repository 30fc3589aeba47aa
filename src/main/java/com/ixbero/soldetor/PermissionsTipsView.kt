/*
 * Displays a single message inside a card. The text is black and 13sp, can be set from a resource
 * id or a string, and sits inside margins of 14 dp horizontally and 7 dp vertically.
 */
package com.ixbero.soldetor

import util.DensityUtil

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

class PermissionsTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    private val tvMsg: AppCompatTextView

    init {
        tvMsg = AppCompatTextView(getContext()).apply {
            textSize = 13f
            setTextColor(Color.BLACK)
        }
        // DensityUtil turns dp into pixels for the current screen density, and toInt converts the
        // result to whole pixels. The horizontal value fills both the start and end margins, and
        // the vertical value fills both the top and bottom margins.
        val paddingStart = DensityUtil.dp2px(context, 14).toInt()
        val paddingVertical = DensityUtil.dp2px(context, 7).toInt()
        addView(
            tvMsg, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            ).also {
                it.marginStart = paddingStart
                it.topMargin = paddingVertical
                it.marginEnd = paddingStart
                it.bottomMargin = paddingVertical
            })
    }

    fun setText(@StringRes res: Int) {
        tvMsg.setText(res)
    }

    fun setText(text: String) {
        tvMsg.text = text
    }
}
