/*
 * Shows recommended subscriptions as data-bound rows. Each row shows whether the item is checked
 * and has a channel label that is hidden when there is no channel name. Both the avatar and the
 * whole row send clicks to onItemClick with the same first argument (0).
 */
package com.yixia.youguo.page.follow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubscribeRecommendItemBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.common.BindingViewHolder
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean

class NotSubscribeRecAdapter : BaseListAdapter<NotSubscribeRecBean, BindingViewHolder>(0) {


    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = SubscribeRecommendItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        // 点击头像
        val holder = BindingViewHolder(binding)
        // The listeners are attached once, when the holder is created, and are not replaced on
        // each bind. The holder they capture reports its own current position.
        binding.avatarView.setOnClickListener { v -> onItemClick(0, holder, v) }
        binding.root.setOnClickListener { v -> onItemClick(0, holder, v) }
        return holder
    }

    override fun onBindItemViewHolder(
        holder: BindingViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only SubscribeRecommendItemBinding holders are bound; a holder with any other binding is
        // left unchanged.
        when (val binding = holder.bind) {
            is SubscribeRecommendItemBinding -> {
                getItem(position)?.let {
                    binding.setSubscribeRec(it)
                    // checkView's selected state mirrors isChecked, so any change to the checked
                    // flag must be followed by a rebind to show up.
                    binding.checkView.setSelected(it.isChecked)
                    binding.tvLabel.setVisibility(
                        if (it.channelName.isNotEmpty())
                            View.VISIBLE else View.GONE
                    )
                    binding.executePendingBindings()
                }
            }
        }
    }

}
