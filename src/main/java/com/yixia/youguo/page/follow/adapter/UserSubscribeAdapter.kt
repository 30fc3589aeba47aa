/*
 * Lists users, each with an avatar and a follow button. Avatar taps are debounced per holder and
 * then reported through onItemClick. Each bind gives the button a FollowCbAction for the bound
 * user, whose callback sets the button text and selected state from the follow result. A single
 * LogData instance is shared by every row's action.
 */
package com.yixia.youguo.page.follow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.YxSubscribeItemViewBinding
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.bean.UserBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.youguo.page.common.BindingViewHolder

class UserSubscribeAdapter : BaseListAdapter<UserBean, BindingViewHolder>(0) {


    private val logData = LogData()

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val dataBinding = YxSubscribeItemViewBinding.inflateWithParent(LayoutInflater.from(parent?.context), parent, false)
        val viewHolder = BindingViewHolder(dataBinding)
        dataBinding.ivAvatar.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0

            // 设置快速双击间隔
            private var TIME_INTERVAL = 500L

            // A tap that comes within TIME_INTERVAL of the last accepted tap is dropped and leaves
            // mLastClickTime unchanged. With taps at 1000, 1300 and 1600 ms, the 1300 tap is
            // ignored and the 1600 tap passes, since 600 ms is past 500. The first tap always
            // passes because mLastClickTime starts at 0.
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    onItemClick(0, viewHolder, v)
                }
            }

        })
        dataBinding.submitButton.setOnClickListener {
            onItemClick(0, viewHolder, it)
        }
        return viewHolder
    }

    override fun onBindItemViewHolder(holder: BindingViewHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        if (holder.bind is YxSubscribeItemViewBinding) {
            getItem(position)?.let { user ->
                holder.bind.user = user
                // This replaces the listener set in onCreateItemViewHolder, so once a row is
                // bound, button taps go to FollowCbAction instead of onItemClick.
                holder.bind.submitButton.setOnClickListener(FollowCbAction(null, user, null, logData) { isFollow, _ ->
                    holder.bind.submitButton.text = if (isFollow) {
                        "已关注"
                    } else {
                        "关注"
                    }
                    holder.bind.submitButton.isSelected = isFollow
                })
            }
            holder.bind.executePendingBindings()
        }
    }

}
