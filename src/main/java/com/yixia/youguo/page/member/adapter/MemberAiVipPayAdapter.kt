/*
 * Lists the VIP price options for the AI member page and tracks which one is selected.
 * selectPosition drives the highlight: changing it rebinds only the old and new rows, and bindData
 * compares each row's position against it. Clicks are debounced per holder and reported through
 * onItemClick. The highlight moves only when selectPosition is assigned.
 */
package com.yixia.youguo.page.member.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MemberPriceConfigAiBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.member.bean.MemberPrice
import java.math.BigDecimal

class MemberAiVipPayAdapter : BaseListAdapter<MemberPrice, MemberAiVipPayAdapter.MemberVipHolder>(0) {

    /**
     * Assigning the current value does nothing. Otherwise both rows are notified: for example,
     * going from 0 to 2 rebinds rows 0 and 2, so one loses the selected background and the other
     * gains it.
     */
    var selectPosition = 0
        set(mSelectPosition) {
            val oldPosition = field
            if (oldPosition != mSelectPosition) {
                field = mSelectPosition
                notifyItemChanged(oldPosition)
                notifyItemChanged(field)
            }
        }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): MemberVipHolder {
        val binding = MemberPriceConfigAiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MemberVipHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: MemberVipHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        holder.bindData(getItem(position))
    }

    inner class MemberVipHolder(val b: MemberPriceConfigAiBinding) :
        RecyclerView.ViewHolder(b.getRoot()) {
        init {

            // 设置默认的价格字体
            val tf: Typeface =
                Typeface.createFromAsset(b.root.context.assets, "fonts/DIN_Alternate_Bold.ttf")
            b.tvPrice.setTypeface(tf)

            b.root.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        // Clicks within 500 ms of the last accepted click on this holder are
                        // ignored.
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        onItemClick(0, this@MemberVipHolder, it)
                    }
                }

            })
        }

        @SuppressLint("SetTextI18n")
        fun bindData(item: MemberPrice?) {
            // 设置选中状态以及选中背景是否显示
            b.itemLayout.isSelected = bindingAdapterPosition == selectPosition
            b.ivSelectBg.visibility =
                if (bindingAdapterPosition == selectPosition) View.VISIBLE else View.GONE
            item?.let {
                b.tvTips.visibility = if (it.tips.isNotEmpty()) View.VISIBLE else View.GONE
                b.tvTips.text = it.tips
                b.tvVipTime.text = it.name
                // The price is divided by 100 and trimmed through BigDecimal. For example, 1990
                // gives 19.9 and shows "19.9"; 2000 gives 20.0, stripTrailingZeros yields 2E+1,
                // and toPlainString shows "20".
                val priceStr = (it.price / 100.0).toString()
                val bigDecimal = BigDecimal(priceStr)
                b.tvPrice.text = bigDecimal.stripTrailingZeros().toPlainString()
                // The strike-through is added only when the original price is higher. The else
                // branch clears it, because a recycled holder keeps the paint flags from its
                // previous item.
                if (it.oriPrice > it.price) {
                    b.tvOriginalPrice.paint.flags =
                        b.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    val oriPriceStr = (it.oriPrice / 100.0).toString()
                    val oriPrice = BigDecimal(oriPriceStr)
                    // The original price uses the same divide-and-trim steps, with the currency
                    // sign before it and a space on each side.
                    b.tvOriginalPrice.text =
                        " \uffe5${oriPrice.stripTrailingZeros().toPlainString()} "
                } else {
                    b.tvOriginalPrice.paint.flags =
                        b.tvOriginalPrice.paint.flags and (Paint.STRIKE_THRU_TEXT_FLAG).inv()
                    // With no discount, the struck-out price slot shows the item's description
                    // text instead.
                    b.tvOriginalPrice.text = it.desc
                }
            }
        }
    }
}
