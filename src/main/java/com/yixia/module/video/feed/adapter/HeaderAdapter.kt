/*
 * Lays out a RecyclerView list as an optional header row, then the data items, then one trailing
 * "more" row, and maps adapter positions to item indices. getItemCount and getItemViewType agree
 * on that layout. onCreateViewHolder builds the header and more rows itself and hands item rows to
 * the subclass. The payload bind and onItemClick both shift positions back by one when a header
 * exists, so subclasses only ever see item-list indices.
 */
package com.yixia.module.video.feed.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.BaseListAdapter
import com.ixrorel.basic.recycler.view.LoadingView
import com.ixrorel.basic.recycler.view.NoMoreView
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 带有头部的数据适配器
 */
abstract class HeaderAdapter<M, VH : RecyclerView.ViewHolder> : BaseListAdapter<M, RecyclerView.ViewHolder> {

    /**
     * Header and more rows use fixed negative types, and getItemViewType returns ITEM_TYPE_NORMAL
     * for every item row, so that is the only viewType a subclass receives in
     * onCreateItemViewHolder.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemType {
        companion object {
            const val ITEM_TYPE_HEADER: Int = -1000002
            const val ITEM_TYPE_MORE: Int = -1000003
            const val ITEM_TYPE_NORMAL: Int = 0
        }
    }

    /**
     * Null means there is no header row; this decides the position offset in every method below.
     */
    private val headerView: View?

    constructor() : this(null)

    constructor(headerView: View?) : super(0) {
        this.headerView = headerView
    }

    /**
     * 创建正常[Item]项的ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     * @return VH
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 创建头部视图
     * @param parent ViewGroup
     * @return View
     */
    open fun onCreateHeaderView(parent: ViewGroup): View {
        // Only reached when headerView is non-null, because the header type is only produced in
        // that case.
        return headerView ?: LoadingView(parent.context)
    }

    /**
     * 创建底部的没有更多视图
     * @param parent ViewGroup
     * @return View
     */
    open fun onCreateMoreView(parent: ViewGroup): View {
        return NoMoreView(parent.context)
    }

    abstract fun onBindItemViewHolder(holder: VH, position: Int, payloads: MutableList<Any>)

    override fun getItemCount(): Int {
        // Adds one row for the more footer, or two with a header: three items plus a header give
        // 5.
        return (items?.size ?: 0) + if (headerView == null) 1 else 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.ITEM_TYPE_MORE -> {
                ViewHolder(onCreateMoreView(parent))
            }

            ItemType.ITEM_TYPE_HEADER -> {
                ViewHolder(onCreateHeaderView(parent))
            }

            else -> {
                onCreateItemViewHolder(parent, viewType)
            }
        }
    }

    open fun onItemClick(which: Int, vh: RecyclerView.ViewHolder, v: View?) {
        val recyclerView = this.recyclerView ?: return
        val listener = onItemClickListener ?: return
        // 减去header占用的位置
        val position = recyclerView.getChildAdapterPosition(vh.itemView) - if (headerView == null) 0 else 1
        // A negative result covers the header row (0 - 1 = -1) and a view that is not bound to the
        // adapter, for which getChildAdapterPosition returns -1.
        if (position < 0) {
            return
        }
        listener.onItemClick(which, v, position)
    }

    override fun getItemViewType(position: Int): Int {
        return if (headerView == null) {
            when (position) {
                size() -> {
                    ItemType.ITEM_TYPE_MORE
                }

                else -> {
                    ItemType.ITEM_TYPE_NORMAL
                }
            }
        } else {
            // With a header and size() at 3, position 0 is the header, positions 1 to 3 are items
            // and position 4 is more.
            when (position) {
                0 -> {
                    ItemType.ITEM_TYPE_HEADER
                }

                size() + 1 -> {
                    ItemType.ITEM_TYPE_MORE
                }

                else -> {
                    ItemType.ITEM_TYPE_NORMAL
                }
            }
        }
    }

    /**
     * Left empty because the payload overload below is overridden and does all the binding.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 绑定由带payloads的重载完成
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val index = if (headerView != null) {
            position - 1
        } else {
            position
        }
        // The header and "more" rows have no item to bind.
        if (index < 0 || index >= size()) {
            return
        }
        // Item rows were created by onCreateItemViewHolder, so the cast to VH holds for them.
        onBindItemViewHolder(holder as VH, index, payloads)
    }


    /**
     * Plain holder for the header and more views, which need no binding.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        constructor(itemView: View) : super(itemView) {}
    }
}
