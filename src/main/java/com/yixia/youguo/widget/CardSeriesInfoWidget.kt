/*
 * Builds a light one-line bar in code, with a series title and tag icon on the left and a
 * video-count label with an arrow on the right. The layout, ids and constraints match the night
 * bar. Here the text is dark on a pale background, and the arrow is set by resource id without a
 * tint. setSeries fills the labels or hides the bar.
 */
package com.yixia.youguo.widget

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.bean.SeriesBean
import com.yixia.youguo.R

class CardSeriesInfoWidget : ConstraintLayout {

    private val tvInfo: TextView
    private val tvMore: TextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {

        // Width 0 with start and end constraints lets the title fill the space up to the count
        // label, and it is ellipsized to one line.
        tvInfo = TextView(context).apply {
            id = R.id.tv_id
            textSize = 14F
            setTextColor(0xFF121212.toInt())
            compoundDrawablePadding = DensityUtil.dp2px(context, 10).toInt()
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_series_tag, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }
        tvMore = TextView(context).apply {
            id = R.id.tv_number
            textSize = 12F
            // This is the title's text colour at reduced alpha, so the count reads lighter than
            // the title.
            setTextColor(0x66121212.toInt())
            compoundDrawablePadding = DensityUtil.dp2px(context, 4).toInt()
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_card_series_arrow, 0)
        }
        val paddingValue = DensityUtil.dp2px(context, 15).toInt()
        setPadding(paddingValue, 0, paddingValue, 0)
        addView(tvInfo, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            // This constraint refers to tvMore's id, so the two views' ids and this reference must
            // change together.
            endToStart = R.id.tv_number
        })
        addView(tvMore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        setBackgroundColor(0xFFFFFAF1.toInt())
    }

    @SuppressLint("SetTextI18n")
    fun setSeries(series: SeriesBean?) {
        // A null series hides the bar, while the count text still falls back to 0.
        visibility = if (series == null) View.GONE else View.VISIBLE
        tvInfo.text = series?.name
        tvMore.text = "${series?.count ?: 0}个视频"
    }
}
