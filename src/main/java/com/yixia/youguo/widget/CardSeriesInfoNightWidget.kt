/*
 * Builds, entirely in code, a dark one-line bar with a series title and tag icon on the left and a
 * video-count label with a tinted arrow on the right. The constructor creates both labels, gives
 * them ids so the title can end where the count label starts, adds them with constraints and sets
 * padding and a dark background. setSeries then fills the labels or hides the whole bar.
 */
package com.yixia.youguo.widget

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.yixia.module.common.bean.SeriesBean
import com.yixia.youguo.R

class CardSeriesInfoNightWidget : ConstraintLayout {

    /**
     * The title gets width 0 with start and end constraints, so it takes the space left of the
     * count label and is cut to one ellipsized line.
     */
    private val tvInfo: TextView
    private val arrow: Drawable?
    private val tvMore: AppCompatTextView

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
            : super(context, attrs, defStyleAttr) {

        tvInfo = TextView(context).apply {
            id = R.id.tv_id
            textSize = 14F
            setTextColor(Color.WHITE)
            compoundDrawablePadding = DensityUtil.dp2px(context, 10).toInt()
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_series_tag, 0, 0, 0)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
        }

        // The arrow is tinted white at 0x66 alpha to match the count text. If the drawable lookup
        // gives null, the label simply has no end icon.
        arrow = AppCompatResources
            .getDrawable(context, R.drawable.ic_card_series_arrow)?.apply {
                setTint(0x66FFFFFF)
            }

        tvMore = AppCompatTextView(context).apply {
            // The count label's id has to be R.id.tv_number, because the title's endToStart
            // constraint refers to that id.
            id = R.id.tv_number
            textSize = 12F
            setTextColor(0x66FFFFFF)
            compoundDrawablePadding = DensityUtil.dp2px(context, 4).toInt()
            gravity = Gravity.CENTER_VERTICAL
            setCompoundDrawablesWithIntrinsicBounds(null, null, arrow, null)
        }

        val paddingValue = DensityUtil.dp2px(context, 15).toInt()
        setPadding(paddingValue, 0, paddingValue, 0)

        addView(tvInfo, LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            endToStart = R.id.tv_number
        })
        addView(tvMore, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        setBackgroundColor(0xFF1F1F1F.toInt())
    }

    @SuppressLint("SetTextI18n")
    fun setSeries(series: SeriesBean?) {
        // A null series hides the bar, but the labels are still written. The title becomes null
        // and the count falls back to 0.
        visibility = if (series == null) View.GONE else View.VISIBLE
        tvInfo.text = series?.name
        tvMore.text = "${series?.count ?: 0}个视频"
    }
}
