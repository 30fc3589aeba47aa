/*
 * Shows subscribed users' avatars in a list that supports loading, using data-bound rows. Avatar
 * clicks go to onItemClick. Each row gets a transition name built from the user id. The loading
 * slot is a blank 10dp square view.
 */
package com.yixia.youguo.page.follow.adapter

import util.DensityUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SubscribeHeadItemBinding
import app.ui.adapter.LoadingRecyclerAdapter
import com.yixia.module.common.bean.UserBean
import com.yixia.youguo.page.common.BindingViewHolder

/**
 * 关注用户列表适配器
 */
class UserHeadSubscribeAdapter : LoadingRecyclerAdapter<UserBean, BindingViewHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = SubscribeHeadItemBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        val viewHolder = BindingViewHolder(binding)
        // The click is wired on the avatar only, not on the whole row.
        binding.avatarView.setOnClickListener { onItemClick(0, viewHolder,it)}
        return viewHolder
    }


    override fun onCreateLoadingView(parent: ViewGroup): View {
        val view = View(parent.context)
        // The loading view is an empty 10dp by 10dp View with no content.
        view.layoutParams = RecyclerView.LayoutParams(DensityUtil.dp2px(parent.context, 10f).toInt(), DensityUtil.dp2px(parent.context, 10f).toInt())
        return view
    }

    override fun onBindItemViewHolder(holder: BindingViewHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        when(val binding = holder.bind) {
            is SubscribeHeadItemBinding -> {
                getItem(position)?.let {
                    binding.user = it
                    binding.executePendingBindings()
                    // The name includes the user id, so each row's transition name is distinct as
                    // long as the ids are distinct.
                    ViewCompat.setTransitionName(holder.itemView, "share_user_${it.id}")
                }
                // With 5 items, only position 4 shows lineView. The other branch hides it again,
                // so a recycled holder that was last does not keep the line.
                if(position==items.size-1) {
                    binding.lineView.setVisibility(View.VISIBLE)
                }else{
                    binding.lineView.setVisibility(View.GONE)
                }
            }
        }
    }
}
