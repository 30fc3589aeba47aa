/*
 * Shows search suggestion strings as rows inflated from item_search_suggest_layout. In each row,
 * MatcherTextUtils highlights the part that matches the current search text in color_f82d49.
 * setSearch only stores that text and does not refresh rows already on screen, so call it before
 * the list is bound or rebound. A tap on a row goes to onItemClick with 0 as its first argument.
 */
package com.yixia.youguo.page.search.adapter

import app.ui.adapter.LoadingRecyclerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.yixia.youguo.R
import com.yixia.youguo.page.common.BindingViewHolder
import com.yixia.youguo.util.MatcherTextUtils
import app.binding2.SearchSuggestItemBinding

class SearchSuggestAdapter :
    LoadingRecyclerAdapter<String, BindingViewHolder>(0) {

    private var searchText: String = ""

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_search_suggest_layout,
            parent,
            false
        )
        return BindingViewHolder(binding)
    }

    fun setSearch(searchText: String) {
        this.searchText = searchText
    }

    override fun onBindItemViewHolder(
        holder: BindingViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        (holder.bind as? SearchSuggestItemBinding)?.run {
            // If the holder's binding is not a SearchSuggestItemBinding, the safe cast yields null
            // and the row is left as it was.
            itemText.text =
                MatcherTextUtils.matcherSearchText(
                    ContextCompat.getColor(itemText.context, R.color.color_f82d49),
                    getItem(position), searchText
                )
            // The listener is set again on each bind, so a recycled holder always reports its
            // current view.
            holder.itemView.setOnClickListener {
                onItemClick(0, holder, holder.itemView)
            }
            // Applies the binding at once instead of waiting for the next frame.
            executePendingBindings()
        }

    }
}
