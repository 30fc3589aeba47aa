/*
 * Lists DialogSettingBean choices in a setting dialog, showing each subtitle with an optional VIP
 * badge. The row at index select is colored as the selected one, and clicks go through onItemClick
 * with which 0.
 */
package com.yixia.youguo.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.yixia.youguo.R
import app.binding2.BottomSettingItemBinding

class DialogSettingAdapter : LoadMoreAdapter<DialogSettingBean, DialogSettingAdapter.Holder>() {

    class Holder : RecyclerView.ViewHolder {

        val binding: BottomSettingItemBinding

        constructor(binding: BottomSettingItemBinding) : super(binding.root) {
            this.binding = binding
        }
    }

    var select: Int = 0
        set(value) {
            field = value
            // Refreshes every row so that both the old and the new selection are recolored.
            notifyItemRangeChanged(0, items?.size ?: 0)
        }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = BottomSettingItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return Holder(binding)
    }

    override fun onBindItemViewHolder(holder: Holder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        // Set again on each bind, replacing any listener left on a recycled holder.
        holder.binding.root.setOnClickListener { v -> onItemClick(0, holder, v) }
        val dialogSettingBean = getItem(position)
        if (dialogSettingBean != null) {
            holder.binding.subTitle.text = dialogSettingBean.subtitle
            holder.binding.ivVip.visibility = if (dialogSettingBean.isVip) View.VISIBLE else View.GONE
        }
        // The color is applied even when getItem returns null, so the highlight depends on
        // position alone.
        val color = if (select == position)
            holder.binding.subTitle.context.getColor(R.color.color_f82d49) else
            holder.binding.subTitle.context.getColor(R.color.color_121212)
        holder.binding.subTitle.setTextColor(color)
    }
}
