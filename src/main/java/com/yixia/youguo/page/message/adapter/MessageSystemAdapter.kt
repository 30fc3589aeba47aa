/*
 * Shows GeneralMessageBean items as item_system_message rows. Each row also shows a title given
 * when the adapter is built. onCreateItemViewHolder inflates the layout into a
 * SystemMessageHolder. onBindItemViewHolder fills the message and title and sets a click on
 * tvMessageDetail, but only when getItem returns a non-null bean.
 */
package com.yixia.youguo.page.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSystemMessageBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.response.GeneralMessageBean

/**
 * title is fixed when the adapter is built and is the same for every row.
 */
class MessageSystemAdapter(private val title: String) :
    BaseListAdapter<GeneralMessageBean, MessageSystemAdapter.SystemMessageHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemSystemMessageBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_system_message, parent, false)
        return SystemMessageHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: SystemMessageHolder, viewType: Int, position: Int, payloads: MutableList<Any?>
    ) {
        // Inside run, this is the bean. A null item skips the whole block: no binding update and
        // no listener.
        getItem(position)?.run {
            holder.binding.message = this
            // Passing the adapter's title on each bind lets the layout show it next to each row's
            // own message.
            holder.binding.messageTitle = title
            // tvMessageDetail is the only view that forwards a click, and it reports code 0.
            holder.binding.tvMessageDetail.setOnClickListener {
                onItemClick(0, holder, it)
            }
        }
    }

    class SystemMessageHolder(
        val binding: ItemSystemMessageBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
