/*
 * Shows MemberRight entries as cover rows and forwards taps on them. Each row fills its image URI
 * from icon, its title from title and its subtitle from remark. A tap on the row root is debounced
 * per holder and then passed to onItemClick together with the holder and the view.
 */
package com.yixia.youguo.page.member.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.member.bean.MemberRight
import app.binding2.ItemCoverBindingBase

class MemberRightAiAdapter : BaseListAdapter<MemberRight, MemberRightAiAdapter.RightHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RightHolder(ItemCoverBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindItemViewHolder(holder: RightHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        // When getItem returns null nothing is set, so a recycled holder keeps the views of
        // whatever it showed before.
        getItem(position)?.let { item ->
            holder.b.ivCover.setImageURI(item.icon)
            holder.b.tvTitle.text = item.title
            holder.b.tvSubTitle.text = item.remark
        }
    }

    inner class RightHolder(val b: ItemCoverBindingBase) : RecyclerView.ViewHolder(b.root) {
        init {
            b.root.setOnClickListener(object : View.OnClickListener {
                // The timestamp lives inside this listener, so each holder debounces on its own,
                // and the initial 0 lets the first click through.
                private var lastClickTime = 0L

                override fun onClick(v: View?) {
                    if (v == null) return
                    // Ignores clicks within 500 ms of the previous one
                    val now = System.currentTimeMillis()
                    // For example, clicks at 1000 and then 1300 give a gap of 300, which is under
                    // 500, so the second is dropped and the stored time stays 1000; a click at
                    // 1600 then passes.
                    if (now - lastClickTime < 500L) return
                    lastClickTime = now
                    onItemClick(0, this@RightHolder, v)
                }
            })
        }
    }
}
