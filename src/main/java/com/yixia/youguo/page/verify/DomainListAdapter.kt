/*
 * Binds each DomainBean to an inflated item row, showing its name and mirroring selected through
 * the text view's selected state. A click on the text is passed, with the holder's adapter
 * position, to the base class item-click handling that DomainListActivity listens to.
 */
package com.yixia.youguo.page.verify

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.ItemDomainBinding
import com.yixia.module.common.core.BaseListAdapter

class DomainListAdapter :
    BaseListAdapter<DomainBean, DomainListAdapter.DomainHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemDomainBinding.inflate(
                LayoutInflater.from(parent?.context),
                parent,
                false
            )
        return DomainHolder(itemBinding)
    }
    override fun onBindItemViewHolder(
        holder: DomainHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so any rebind sets both the name and the selected state again.
        val domainBean = getItem(position) as DomainBean

        holder.binding.domainText.text = domainBean.name
        holder.binding.domainText.isSelected = domainBean.selected
    }



    inner class DomainHolder(val binding: ItemDomainBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.domainText.setOnClickListener {
                onItemClick(adapterPosition,this,binding.domainText)
            }
        }
    }
}
