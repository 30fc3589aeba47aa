/*
 * Shows GeneralMessageBean items as item_like_and_collect rows. onCreateItemViewHolder inflates
 * the layout into a LikeAndCollectHolder, and onBindItemViewHolder sets the bean and clicks on
 * three views: avatar, user name and root. Each click calls onItemClick with code 0, the holder
 * and the tapped view. Listeners are set again on every bind, so a recycled holder reports only
 * its current row.
 */
package com.yixia.youguo.page.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemLikeAndCollectBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.response.GeneralMessageBean

class MessageLikeAndCollectAdapter : BaseListAdapter<GeneralMessageBean, MessageLikeAndCollectAdapter.LikeAndCollectHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemLikeAndCollectBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_like_and_collect, parent, false)
        return LikeAndCollectHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: LikeAndCollectHolder, viewType: Int, position: Int, payloads: MutableList<Any?>
    ) {
        // The bean goes to the layout's message variable, and the layout's expressions fill the
        // views from it.
        holder.binding.message = getItem(position)
        holder.binding.ivAvatar.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.tvUserName.setOnClickListener {
            onItemClick(0, holder, it)
        }
        // The root listener gets only the taps that the avatar and user name do not handle
        // themselves.
        holder.binding.root.setOnClickListener {
            onItemClick(0, holder, it)
        }
    }

    class LikeAndCollectHolder(
        val binding: ItemLikeAndCollectBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
