/*
 * Shows member rights as icon-and-title cells, each one third of the screen wide, so a horizontal
 * list fits three per screen; taps are passed on to onItemClick.
 */
package com.yixia.youguo.page.member.adapter

import util.ScreenUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMemberRightBinding
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.page.member.bean.MemberRight

class MemberRightAdapter : BaseListAdapter<MemberRight, RecyclerView.ViewHolder>(0) {

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any?>
    ) {
        // The cast holds because onCreateItemViewHolder creates only RightHolder, whatever the
        // view type.
        val rightHolder = holder as RightHolder
        val item = getItem(position)
        rightHolder.b.ivRights.setImageURI(item.icon)
        rightHolder.b.tvRights.text = item.title
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RightHolder(
            ItemMemberRightBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class RightHolder(val b: ItemMemberRightBinding) :
        RecyclerView.ViewHolder(b.root) {
        init {
            // The width comes from the display, not from the parent: on a screen 1080 pixels wide
            // each cell is 360 pixels, and integer division drops any remainder.
            b.root.layoutParams.width =
                ScreenUtil.getDisplayMetrics(b.root.context).widthPixels / 3
            b.root.setOnClickListener { view: View? ->
                onItemClick(
                    0,
                    this,
                    view
                )
            }
        }
    }
}
