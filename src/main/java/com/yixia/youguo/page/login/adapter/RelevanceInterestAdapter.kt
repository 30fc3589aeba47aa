/*
 * Binds a list of interest items to selectable rows and lets a tap flip an item's checked flag in
 * place. Each row takes its texts from the item's name and cover and shows isChecked as the
 * selected state of relevanceView. A tap on the row reports through onItemClick before that row is
 * redrawn.
 */
package com.yixia.youguo.page.login.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.bean.InterestItemBean
import app.binding2.ItemRelevanceLayoutBinding

class RelevanceInterestAdapter : BaseListAdapter<InterestItemBean, RelevanceInterestAdapter.RelevanceViewHolder>(0) {

    class RelevanceViewHolder(val binding: ItemRelevanceLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RelevanceViewHolder(
            ItemRelevanceLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindItemViewHolder(
        holder: RelevanceViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val model = getItem(position)
        holder.binding.apply {
            setSecondaryText(model.name)
            setPrimaryText(model.cover)
            // The selected state is set again on every bind, so the new value only appears once
            // the notifyItemChanged rebind below runs.
            relevanceView.isSelected = model.isChecked
            bodyLayout.setOnClickListener {
                model.isChecked = !model.isChecked
                onItemClick(0, holder, it)
                notifyItemChanged(position)
            }
        }
    }
}
