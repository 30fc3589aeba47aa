/*
 * Shows a row of user avatars and names in which only the item at playPosition is fully opaque and
 * the rest are dimmed to 30%. Calling setPosition moves the highlight and rebinds every row.
 * Binding sets the user, gives the row a shared transition name for that user, and applies the
 * alpha.
 */
package com.yixia.youguo.page.follow.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubscribeHeadItemBinding
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.common.BindingViewHolder

class UserNightAdapter(val context: Context) : BaseListAdapter<UserBean, BindingViewHolder>(0) {

    /**
     * The value -1 matches no index, so every row stays dimmed until setPosition is given a real
     * position.
     */
    private var playPosition = -1
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        val dataBinding = SubscribeHeadItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        dataBinding.nameView.setTextColor(parent?.resources?.getColor(R.color.color_white_80) ?: Color.BLACK)
        val viewHolder = BindingViewHolder(dataBinding)
        dataBinding.root.setOnClickListener {
            onItemClick(0, viewHolder, it)
        }
        return viewHolder
    }

    fun setPosition(position: Int) {
        // Returning on an unchanged position avoids a full rebind, so calling setPosition(2) twice
        // refreshes only once.
        if (playPosition == position) {
            return
        }
        this.playPosition = position
        notifyDataSetChanged()
    }

    override fun onBindItemViewHolder(holder: BindingViewHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        if (holder.bind is SubscribeHeadItemBinding) {
            getItem(position)?.let { user ->
                holder.bind.user = user
                holder.bind.executePendingBindings()
                ViewCompat.setTransitionName(holder.itemView, "share_user_${user.id}")
            }
            // This sits outside the let so a recycled holder's alpha is reset even when getItem
            // returns null.
            holder.bind.nameView.alpha = if (position == playPosition) 1f else 0.3f
            holder.bind.avatarView.alpha = if (position == playPosition) 1f else 0.3f
        }
    }
}
