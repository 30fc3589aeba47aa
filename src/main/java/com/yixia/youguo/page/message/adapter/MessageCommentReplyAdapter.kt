/*
 * Shows GeneralMessageBean items as item_comment_and_reply rows. onCreateItemViewHolder inflates
 * the layout into a LikeAndCollectHolder, and onBindItemViewHolder sets the bean. It also sends
 * clicks from five views (root, avatar, user name, reply comment and other avatar) to onItemClick.
 * Every call passes code 0 and the holder, so the receiver can tell the targets apart only by the
 * view it gets.
 */
package com.yixia.youguo.page.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemCommentAndReplyBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.response.GeneralMessageBean

class MessageCommentReplyAdapter : BaseListAdapter<GeneralMessageBean, MessageCommentReplyAdapter.LikeAndCollectHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemCommentAndReplyBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_comment_and_reply, parent, false)
        return LikeAndCollectHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: LikeAndCollectHolder, viewType: Int, position: Int, payloads: MutableList<Any?>
    ) {
        // There is no executePendingBindings here, so the bean reaches the views on the next
        // binding pass.
        holder.binding.message = getItem(position)
        holder.binding.root.setOnClickListener {
            onItemClick(0, holder, it)
        }
        // A child with its own listener handles its own tap, so the root listener only fires for
        // taps on other parts of the row.
        holder.binding.ivAvatar.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.tvUserName.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.tvReplyComment.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.ivOtherAvatar.setOnClickListener {
            onItemClick(0, holder, it)
        }
    }

    /**
     * Keeps the generated binding so each bind can reach the views directly.
     */
    class LikeAndCollectHolder(
        val binding: ItemCommentAndReplyBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
