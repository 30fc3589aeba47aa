/*
 * Binds user beans into fan-list rows, filling the avatar, nickname and follow button of each row
 * inflated through data binding. The isSelf flag, fixed at construction and false by default,
 * decides which form of setRelation the follow button gets and whether the follow-time line shows.
 * Avatar, name and button each forward clicks to onItemClick with the same 0, so the receiver can
 * tell them apart only by the view passed last.
 */
package com.yixia.youguo.page.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemFansListBinding
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R

class FansListAdapter(private var isSelf: Boolean = false): BaseListAdapter<UserBean, FansListAdapter.FansListHolder>(0) {
    class FansListHolder(val binding: ItemFansListBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ItemFansListBinding>(LayoutInflater.from(parent?.context), R.layout.item_fans_list, parent, false)
        return FansListHolder(binding)
    }

    override fun onBindItemViewHolder(holder: FansListHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)
        holder.binding.ivAvatar.setImageURI(item.avatar?.url)
        holder.binding.tvUserName.text = item.nickname
        if (isSelf) {
            // Only in the isSelf case does setRelation get the extra leading true; both forms take
            // item.relation.sourceFollow.
            holder.binding.btnFollow.setRelation(true, item.relation.sourceFollow)
        } else {
            holder.binding.btnFollow.setRelation(item.relation.sourceFollow)
        }
        holder.binding.tvLikeTime.visibility = if(isSelf) View.VISIBLE else View.GONE
        // The follow time is formatted by TimeUtil.dateToString into message_follow_time even when
        // the view was just set to GONE.
        holder.binding.tvLikeTime.text = holder.binding.tvLikeTime.context.getString(R.string.message_follow_time, TimeUtil.dateToString(item.relationUpdateTime))
        // Listeners are set again on every bind and replace the ones from the row's previous item.
        holder.binding.ivAvatar.setOnClickListener { onItemClick(0, holder, it) }
        holder.binding.tvUserName.setOnClickListener { onItemClick(0, holder, it) }
        holder.binding.btnFollow.setOnClickListener { onItemClick(0, holder, it) }
    }
}
