/*
 * Wraps a list adapter so that an optional header row sits before the items and a footer row
 * always follows them. When a header view is passed in, the item count, view types, binding
 * positions and click positions all shift by one. Subclasses create and bind only content holders,
 * and they see positions counted from their first item.
 */
package com.ixrorel.basic.recycler

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixrorel.basic.recycler.view.LoadingView
import com.ixrorel.basic.recycler.view.NoMoreView

import kotlin.annotation.AnnotationRetention

abstract class HeaderAdapter<M : Any,
        VH : RecyclerView.ViewHolder>(
    private val headerView: View? = null
) : BaseAdapter<M, RecyclerView.ViewHolder>() {

    /**
     * The footer is always counted. With a header and 3 items, the count is 5.
     */
    override fun getItemCount(): Int {
        val base = items?.size ?: 0
        return if (headerView != null) {
            base + 2
        } else {
            base + 1
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class ItemType {
        /**
         * The header and footer types are the negative values -1000002 and -1000003, so any
         * content view type handed to onCreateItemViewHolder must differ from both.
         */
        companion object {
            // 默认的
            const val ITEM_TYPE_NORMAL = 0

            // 顶部的布局
            const val ITEM_TYPE_HEADER = -1000001 - 1

            // 底部"更多"的布局
            const val ITEM_TYPE_MORE = -1000001 - 2
        }
    }

    /**
     * With a header and a size() of 3, position 0 is the header, positions 1 to 3 are items and
     * position 4 is the footer. Without a header, the footer sits at position size().
     */
    override fun getItemViewType(position: Int): Int {
        if (this.headerView == null) {
            if (position == this.size()) {
                return ItemType.ITEM_TYPE_MORE
            }
        } else {
            if (position == 0) {
                return ItemType.ITEM_TYPE_HEADER
            }
            if (position == this.size() + 1) {
                return ItemType.ITEM_TYPE_MORE
            }
        }
        return ItemType.ITEM_TYPE_NORMAL
    }

    /**
     * The header and footer get a plain ViewHolder. Every other type goes to the subclass, and the
     * payload bind method later casts that holder back to VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.ITEM_TYPE_HEADER -> {
                ViewHolder(onCreateHeaderView(parent))
            }
            ItemType.ITEM_TYPE_MORE -> {
                ViewHolder(onCreateMoreView(parent))
            }
            else -> {
                onCreateItemViewHolder(parent, viewType)
            }
        }
    }

    /**
     * 创建 顶部布局
     * @param parent ViewGroup
     */
    open fun onCreateHeaderView(parent: ViewGroup): View {
        return this.headerView ?: LoadingView(parent.context)
    }

    /**
     * 创建 底部布局
     * @param parent ViewGroup
     */
    open fun onCreateMoreView(parent: ViewGroup): View {
        return NoMoreView(parent.context)
    }

    /**
     * 创建列表内容 ViewHolder
     * @param parent ViewGroup
     * @param viewType Int
     */
    abstract fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * Left empty and final because binding runs through the payload overload below, which
     * RecyclerView calls.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val type = holder.itemViewType
        // Header and footer rows have nothing to bind.
        if (type == ItemType.ITEM_TYPE_HEADER || type == ItemType.ITEM_TYPE_MORE) return
        this.onBindItemViewHolder(
            holder as VH, if (this.headerView == null) {
                position
            } else {
                position - 1
            }, payloads
        )
    }

    @Suppress("UNCHECKED_CAST")
    abstract fun onBindItemViewHolder(holder: VH, position: Int, payloads: MutableList<Any>)

    override fun onItemClick(which: Int, vh: RecyclerView.ViewHolder, v: View?) {
        if (recyclerView != null) {
            // A header click gives 0 - 1 = -1, and a detached holder gives NO_POSITION, so the
            // check below drops both.
            val position = recyclerView!!.getChildAdapterPosition(vh.itemView) -
                    if (this.headerView == null) 0 else 1
            if (position < 0) return

            onItemClickListener?.onItemClick(
                which,
                v,
                position
            )
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
