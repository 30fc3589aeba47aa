/*
 * Lists recommended users who are not yet subscribed, with an optional header view in the first
 * slot. Each user row shows the user and a two-column staggered grid of that user's media items.
 * The grid is filled by a nested DiscoverThemeItemAdapter. Clicks on the row and on its submit
 * button are both passed to onItemClick, and the button ignores repeat taps that come too close
 * together.
 */
package com.yixia.youguo.page.follow.adapter

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding2.ItemFollowUserBindingBase
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.discover.adapter.DiscoverThemeItemAdapter
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean

class NotSubscribeAdapter(
    val context: Context
) : BaseListAdapter<NotSubscribeRecBean, NotSubscribeAdapter.Holder>(0) {
    companion object {
        /**
         * A large constant, so the header type is unlikely to clash with the types that the base
         * adapter returns.
         */
        private const val ITEM_TYPE_HEAD = 100001
    }

    /**
     * The header is used only while this is non-null. When it is null, position 0 is bound as an
     * ordinary user row.
     */
    var headView: View? = null

    override fun getChildViewType(position: Int): Int {
        return if (position == 0 && headView != null) {
            ITEM_TYPE_HEAD
        } else super.getChildViewType(position)
    }

    open inner class Holder(val view: View) : RecyclerView.ViewHolder(view)

    // 头部视图
    inner class HeaderHolder(
        val v: View
    ) : Holder(v)

    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder: Holder
        if (headView != null && viewType == ITEM_TYPE_HEAD) {
            // Each header holder wraps the same headView instance rather than inflating a new
            // view.
            holder = HeaderHolder(headView!!)
        } else {
            val binding = ItemFollowUserBindingBase.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )

            holder = NotSubscribeHolder(binding)
        }
        return holder
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // The header's content comes from headView itself, so there is nothing to bind for it.
        if (holder is HeaderHolder) {
            return
        } else if (holder is NotSubscribeHolder) {

            // A new listener is set on each bind, so its last-click time starts again at 0
            // whenever the row is rebound.
            holder.binding.btnSubmit.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val nowTime = System.currentTimeMillis()
                        // Clicks are measured from the last accepted click. If one is accepted at
                        // t=1000 ms, a click at 1300 ms is dropped (300 < 500) and one at 1600 ms
                        // goes through (600 >= 500).
                        if (nowTime - mLastClickTime < TIME_INTERVAL) { // 过滤掉短时间内的多次点击

                            // 舍去
                        } else {
                            mLastClickTime = nowTime
                            onItemClick(0, holder, it)
                        }
                    }
                }
            })
            // Clicks on the row itself are not debounced, and they pass the same first argument
            // (0) as the button.
            holder.binding.root.setOnClickListener { v ->
                onItemClick(0, holder, v)
            }
            getItem(position)?.let { item ->
                item.user?.let { user ->
                    holder.binding.setUser(user)

                    // Every bind builds a fresh nested adapter and layout manager, so a recycled
                    // row never shows the previous user's media.
                    val adapter = DiscoverThemeItemAdapter(LogData())
                    holder.binding.recyclerView.setAdapter(adapter)
                    holder.binding.recyclerView.setLayoutManager(
                        StaggeredGridLayoutManager(
                            2,
                            StaggeredGridLayoutManager.VERTICAL
                        )
                    )
                    // Unlike the adapter and layout manager, decorations add up on a recycled
                    // RecyclerView. The count check keeps the 8dp spacing from being added again
                    // on each rebind.
                    if (holder.binding.recyclerView.itemDecorationCount == 0) {
                        holder.binding.recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(1, 2, 0,
                                DensityUtil.dp2px(context, 8f).toInt(), 0
                            )
                        )
                    }
                    // Each media entry's content is cast to a nullable ContentMediaVideoBean. If
                    // mediaList is null, the grid stays empty.
                    user.mediaList?.let { list ->
                        adapter.addAll(list.map { bean -> bean.content as ContentMediaVideoBean? })
                    }
                    adapter.notifyDataSetChanged()
                    holder.binding.executePendingBindings()
                }
            }


        }
    }

    inner class NotSubscribeHolder(val binding: ItemFollowUserBindingBase) :
        Holder(binding.root)
}
