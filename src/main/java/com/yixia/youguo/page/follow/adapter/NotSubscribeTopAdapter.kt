/*
 * Binds recommended users into a top list of ItemNotSubscribeTopBinding rows. Each row gets its
 * user set on the binding, a debounced submit button and a row click, and both clicks go to
 * onItemClick.
 */
package com.yixia.youguo.page.follow.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemNotSubscribeTopBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean

class NotSubscribeTopAdapter : BaseListAdapter<NotSubscribeRecBean, NotSubscribeTopAdapter.NotSubscribeHolder>(0) {

    inner class NotSubscribeHolder(val binding: ItemNotSubscribeTopBinding): RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemNotSubscribeTopBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )
        return NotSubscribeHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItemViewHolder(
        holder: NotSubscribeHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A new listener is created on each bind, so its 500 ms window starts over whenever the
        // row is rebound. For example, after a click is accepted at t=2000 ms, another at 2400 ms
        // is ignored.
        holder.binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL = 500L
            override fun onClick(v: View?) {
                v?.let {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) { // 过滤掉短时间内的多次点击

                        // 舍去
                    } else {
                        mLastClickTime = nowTime
                        onItemClick(0, holder, it)
                    }
                }
            }
        })
        // The row click has no debounce, unlike the submit button.
        holder.binding.root.setOnClickListener { v -> onItemClick(0, holder, v) }
        // If the item or its user is null, the binding keeps whatever user it showed before, which
        // on a recycled row is the previous user.
        getItem(position)?.let { item ->
            item.user?.let { user ->
                holder.binding.user = user
            }
        }
    }
}
