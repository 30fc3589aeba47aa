/*
 * Shows GeneralMessageBean items as item_new_fans rows. onCreateItemViewHolder inflates the layout
 * into a NewFansHolder. onBindItemViewHolder sets the bean when there is one and sends clicks on
 * the avatar, user name and follow button to onItemClick. All three pass code 0, so the receiver
 * uses the clicked view to decide between opening the profile and following.
 */
package com.yixia.youguo.page.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemNewFansBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.message.response.GeneralMessageBean

class MessageNewFansAdapter : BaseListAdapter<GeneralMessageBean, MessageNewFansAdapter.NewFansHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemNewFansBinding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_new_fans, parent, false)
        return NewFansHolder(binding)
    }

    override fun onBindItemViewHolder(
        holder: NewFansHolder, viewType: Int, position: Int, payloads: MutableList<Any?>
    ) {
        val item=getItem(position)
        // If getItem returns null, setMessage is skipped, but the three listeners below are still
        // attached.
        item?.let {
            holder.binding.setMessage(it)
        }
        holder.binding.avatarView.setOnClickListener {
            onItemClick(0, holder, it)
        }
        holder.binding.userNameText.setOnClickListener {
            onItemClick(0,holder,it)
        }
        // The follow button reports the same code as the avatar and name, so its action is chosen
        // only by the view it passes.
        holder.binding.followButton.setOnClickListener {
            onItemClick(0,holder,it)
        }
    }

    class NewFansHolder(
        val binding: ItemNewFansBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
