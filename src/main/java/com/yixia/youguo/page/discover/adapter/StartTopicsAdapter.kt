/*
 * Shows TopicsBean entries as category menu rows, marks the row whose isCurr equals 1 as checked,
 * and sends every row click to onItemClick with id 0; currentPosition scans the same items to find
 * the index of that marked entry.
 */
package com.yixia.youguo.page.discover.adapter

import app.ui.adapter.LoadingRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.youguo.page.discover.response.TopicsBean
import app.binding2.YxAdapterCategoryMenuItemViewBinding as AdapterCategoryMenuItemViewBinding

class StartTopicsAdapter : LoadingRecyclerAdapter<TopicsBean, StartTopicsAdapter.StartTopicsViewHolder>(0){

    /**
     * Returns the first index with isCurr 1, so isCurr values [0, 1, 1] give 1; a null list, an
     * empty list or one with no match gives -1.
     */
    fun currentPosition():Int{
        val items = items
        if(items != null) {
            for ((index, item) in items.withIndex()) {
                if (item.isCurr == 1)
                    return index
            }
        }
        return -1
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return StartTopicsViewHolder(
            AdapterCategoryMenuItemViewBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        )
    }

    inner class StartTopicsViewHolder internal constructor(val binding: AdapterCategoryMenuItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindItemViewHolder(holder: StartTopicsViewHolder, viewType: Int, position: Int, payloads: List<Any>) {
        val item = getItem(position)
        if (item != null) {
            holder.binding.count = item.title
            holder.binding.title = item.num
            holder.binding.checked = item.isCurr == 1
        }
            /**
             * Set on each bind, even when getItem returns null, and it replaces the listener left
             * by the row's previous item.
             */
            holder.binding.root?.setOnClickListener {
                onItemClick(0, holder, it)
            }
        holder.binding.executePendingBindings()
    }
}
