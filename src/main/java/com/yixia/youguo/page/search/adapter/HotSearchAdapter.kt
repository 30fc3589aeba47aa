/*
 * Adapter for the hot search list: it inflates item_hot_search_layout rows, binds each
 * HotSearchCommendBean through data binding and forwards row taps to onItemClick with code 0. The
 * row count comes from the size field, not from the list held by the base class, so callers must
 * set size alongside the data.
 */
package com.yixia.youguo.page.search.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HotSearchItemBinding
import app.ui.adapter.LoadingRecyclerAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.common.BindingViewHolder
import com.yixia.youguo.page.search.bean.HotSearchCommendBean

class HotSearchAdapter : LoadingRecyclerAdapter<HotSearchCommendBean, BindingViewHolder>(0) {
    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent?.context),
            R.layout.item_hot_search_layout,
            parent, false
        )
        return BindingViewHolder(binding)
    }
    var size=0
    override fun getItemCount():Int{
        // Caps the list at 12 rows: size 20 shows 12 rows and size 5 shows 5.
        return if(size>12)12 else size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(
        holder: BindingViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {
        val binding = holder.bind
        // Rows whose binding is not a HotSearchItemBinding are left unbound and get no click
        // listener.
        if (binding is HotSearchItemBinding) {
            binding.bean=getItem(position)
            binding.executePendingBindings()
            holder.itemView.setOnClickListener {
                onItemClick(0, holder, holder.itemView)
            }
        }
    }
}
