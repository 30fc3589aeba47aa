/*
 * Shows FeedItem entries as video cards and opens a video detail route when one is tapped. Binding
 * casts each item's content to ContentMediaVideoBean to fill the title, cover URL, badge icon and
 * formatted duration. The click handler looks up the same item again by its current adapter
 * position. It sends the item's id and its content through ARouter, along with a report tag and an
 * enter transition. Every item's content must be a ContentMediaVideoBean and also Parcelable, or
 * the casts throw.
 */
package com.yixia.youguo.page.member.adapter

import utils.DurationFormatter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import com.alibaba.android.arouter.launcher.ARouter
import feed.FeedItem
import app.binding2.ItemMemberVideoBinding

class MemberVideoAdapter : BaseListAdapter<FeedItem, RecyclerView.ViewHolder>(0) {

    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        (holder as VideoHolder).b.apply {
            titleText.text = (item.content as ContentMediaVideoBean).info?.title
            coverImage.setImageURI((item.content as ContentMediaVideoBean).cover?.url)
            tagVrImage.setImageResource(VideoUtils.getSmallBadgeIcon(item.content as ContentMediaVideoBean))
            // A missing info or duration is formatted as 0.
            durationText.text = DurationFormatter.format((item.content as ContentMediaVideoBean).info?.duration ?: 0)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VideoHolder(ItemMemberVideoBinding.inflateAttached(LayoutInflater.from(parent.context), parent, false))
    }

    inner class VideoHolder(val b: ItemMemberVideoBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            b.root.setOnClickListener {
                // The position is read when the click happens rather than at bind time, so the
                // lookup follows any later inserts or moves in the list.
                val position = bindingAdapterPosition
                // This Bundle is left empty and is sent as-is under original_bundle.
                val bundle = Bundle()
                // The content object itself travels as the video_detail_bean Parcelable, and
                // LogData(130039) is sent as report_info.
                ARouter.getInstance().build("/video/detail")
                    .withString("mid", this@MemberVideoAdapter.getItem(position).id)
                    .withBundle("original_bundle", bundle)
                    .withParcelable(
                        "video_detail_bean",
                        this@MemberVideoAdapter.getItem(position).content as Parcelable
                    )
                    .withParcelable("report_info", (LogData(130039)))
                    .withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
                    .navigation()
            }
        }
    }
}
