/*
 * Shows a video's tags as tappable chips in a flexbox, with a toggle button that either caps the
 * chip area at 40dp high or lets it wrap all chips. addTags rebuilds every chip from a list
 * through textView and hides the whole widget when no chips result. Tapping a chip routes to
 * "/theme/detail" with that item's id. Both listeners drop taps that arrive within 500 ms of the
 * last accepted one.
 */
package com.yixia.youguo.page.video.widget

import util.DensityUtil
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.WidgetVdTagsBinding
import com.google.android.flexbox.FlexboxLayout
import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.youguo.R
import com.alibaba.android.arouter.launcher.ARouter

/**
 * @說明 视频Tag
 **/
class VideoDetailTagsWidget : ConstraintLayout {
    /**
     * Inflated into this layout on first access, which the constructor triggers when it wires up
     * btnOpen.
     */
    private val mBinding by lazy {
        WidgetVdTagsBinding
            .inflate(LayoutInflater.from(context), this)
    }

    /**
     * Horizontal chip padding, converted from dp to px once and reused by every chip.
     */
    private val paddingSe: Int by lazy {
        DensityUtil.dp2px(context, 12F).toInt()
    }

    private val paddingTb: Int by lazy {
        DensityUtil.dp2px(context, 4F).toInt()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding.btnOpen.setOnClickListener(object : OnClickListener {

            private var mLastClickTime: Long = 0

            // Each listener instance keeps its own last-click time, so the toggle and each chip
            // are debounced separately.
            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.run {
                    val currentTime: Long = System.currentTimeMillis()
                    if ((currentTime - mLastClickTime) < TIME_INTERVAL) return
                    mLastClickTime = currentTime

                    // The new selected state decides the height below, so the first accepted tap
                    // selects and caps the area.
                    isSelected = !isSelected

                    // 选中时标签区高度固定为40dp，否则自适应内容
                    if (isSelected) {
                        mBinding.flexBoxLayout.layoutParams.height = DensityUtil.dp2px(context, 40F).toInt()
                    } else {
                        mBinding.flexBoxLayout.layoutParams.height = LayoutParams.WRAP_CONTENT
                    }
                    // Changing the height on the existing params has no effect on screen until a
                    // new layout pass runs.
                    mBinding.flexBoxLayout.requestLayout()
                }
            }
        })
    }

    private fun textView(video: ContentMediaBean) = TextView(context).apply {
        textSize = 13F

        setTextColor(-0x7D2B7)
        setTextColor(Color.BLACK)
        text = video.info?.title

        setPadding(paddingSe, paddingTb, paddingSe, paddingTb)
        setBackgroundResource(R.drawable.shape_f82d49_a5_r3)

        setOnClickListener(object : OnClickListener {

            private var mLastClickTime: Long = 0

            private var TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                v?.run {
                    val currentTime: Long = System.currentTimeMillis()
                    if ((currentTime - mLastClickTime) < TIME_INTERVAL) return
                    mLastClickTime = currentTime
                    // The item's id goes in the "themeid" extra.
                    ARouter.getInstance().build("/theme/detail")
                        .withString("themeid", video.id)
                        .navigation()
                }
            }
        })
    }

    fun addTags(videos: List<ContentMediaBean>?) {
        // Clearing first makes repeated calls replace the chips rather than append to them.
        mBinding.flexBoxLayout.removeAllViews()
        videos?.forEach {

            mBinding.flexBoxLayout.addView(textView(it), FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // 8dp top and end gaps separate chips in both rows and columns, with no start or
                // bottom margin.
                setMargins(0, DensityUtil.dp2px(context, 8F).toInt(), DensityUtil.dp2px(context, 8F).toInt(), 0)
            })
        }

        // A null or empty list leaves zero children, so the widget becomes GONE.
        visibility = if (mBinding.flexBoxLayout.childCount > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

}
