/*
 * Shows each MessageGroupBean as an item_message_root row in a RecyclerView list built on
 * BaseListAdapter. onCreateItemViewHolder inflates the data-binding layout and wraps it in
 * IndexMessageHolder. onBindItemViewHolder then sets the bean, a row click listener, the divider
 * height and the visibility of tvGuanFang. The divider and tvGuanFang depend only on the row's
 * position, not on the bean, so reordering the list changes which rows get them.
 */
package com.yixia.youguo.page.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.updateLayoutParams
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMessageRootBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import util.DensityUtil
import com.yixia.youguo.page.message.response.MessageGroupBean

class IndexMessageAdapter : BaseListAdapter<MessageGroupBean, IndexMessageAdapter.IndexMessageHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemMessageRootBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_message_root, parent, false)
        return IndexMessageHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: IndexMessageHolder, viewType: Int, position: Int, payloads: MutableList<Any?>
    ) {
        // A new listener replaces the old one on each bind, so a recycled holder never reports its
        // earlier row.
        holder.binding.root.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.message = getItem(position)
        // Second row gets a thicker divider
        holder.binding.line.run {
            updateLayoutParams<ViewGroup.LayoutParams> {
                // Both branches set a height, so a holder recycled from row 1 drops back to the
                // thin line when it shows another row.
                height = if (position == 1) DensityUtil.dp2px(holder.binding.root.context, 5).toInt()
                else DensityUtil.dp2px(holder.binding.root.context, 1).toInt()
            }
        }
        // Rows 0 and 1 show tvGuanFang and every row from 2 on hides it; setting it on each bind
        // keeps recycled holders correct.
        holder.binding.tvGuanFang.isGone = position >= 2
        // Applies the new bean to the views now rather than on the next frame, so the row is
        // measured with its current data.
        holder.binding.executePendingBindings()
    }

    class IndexMessageHolder(
        val binding: ItemMessageRootBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
