/*
 * Shows search history strings, one per row, and reports which part of a row was tapped through
 * onItemClick. The codes are 0 for the text area, 1 for the clear icon and 2 for the delete label,
 * and each call passes the holder and the tapped view.
 */
package com.yixia.youguo.page.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSearchHistoryItemBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R

class SearchHistoryAdapter : BaseListAdapter<String, SearchHistoryAdapter.HistoryViewHolder>(0) {
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_search_history_item,
            parent, false
        )
        // The cast requires item_search_history_item to generate an ItemSearchHistoryItemBinding;
        // any other binding class throws ClassCastException here.
        return HistoryViewHolder(binding as ItemSearchHistoryItemBinding)
    }

    override fun onBindItemViewHolder(
        viewHolder: HistoryViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // A null entry leaves the recycled row's previous text and listeners in place.
        item?.let {
            viewHolder.bind.item1Txt.setText(it)
            viewHolder.bind.llContent.setOnClickListener {
                onItemClick(0, viewHolder, it)
            }
            viewHolder.bind.ivSearchClear.setOnClickListener {
                onItemClick(1, viewHolder, it)
            }
            viewHolder.bind.tvDel.setOnClickListener {
                onItemClick(2, viewHolder, it)
            }

        }

    }

    class HistoryViewHolder(val bind: ItemSearchHistoryItemBinding) :
        RecyclerView.ViewHolder(bind.root)

    var isStatist = true
}
