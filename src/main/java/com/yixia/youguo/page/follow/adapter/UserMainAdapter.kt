/*
 * Shows feed items as video rows, reading each item's content as a ContentMediaVideoBean. Each
 * holder gets two click listeners when created, one on the whole row and one on the more icon.
 * Both call onItemClick with the same first argument, so the caller tells them apart by the view
 * passed. Binding fills in the video, sets or hides the small badge, then flushes the data
 * binding.
 */
package com.yixia.youguo.page.follow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubscribeChannelDetailItemBinding
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.page.common.BindingViewHolder
import feed.FeedItem

class UserMainAdapter : BaseListAdapter<FeedItem, BindingViewHolder>(0) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = SubscribeChannelDetailItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        val viewHolder = BindingViewHolder(dataBinding)
        dataBinding.itemLayout.setOnClickListener {
            onItemClick(0, viewHolder, it)
        }
        dataBinding.moreImage.setOnClickListener {
            onItemClick(0, viewHolder, it)
        }
        return viewHolder
    }

    override fun onBindItemViewHolder(holder: BindingViewHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        if (holder.bind is SubscribeChannelDetailItemBinding) {
            getItem(position)?.let { feed ->
                (feed.content as ContentMediaVideoBean?)?.let { video ->
                    holder.bind.setVideo(video)
                    // A result of 0 means there is no badge; any other value is used as a drawable
                    // resource id.
                    val vrTagRes = VideoUtils.getSmallBadgeIcon(video)
                    if (vrTagRes != 0) {
                        holder.bind.ivTagVr.visibility = View.VISIBLE
                        holder.bind.ivTagVr.setImageResource(vrTagRes)
                    } else {
                        // The badge is hidden explicitly because holders are recycled, so a row
                        // that once showed a badge would keep it otherwise.
                        holder.bind.ivTagVr.visibility = View.GONE
                    }
                }
            }
            holder.bind.executePendingBindings()
        }
    }
}
