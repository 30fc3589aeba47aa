/*
 * Shows feed items as the user's video rows. Each row gets a badge, title, cover, author name,
 * duration and upload date, and the list loads its next page when binding gets close to the end.
 * Details are filled only when the item's content is a ContentMediaVideoBean; any non-null item
 * still gets its selected state from isClientShow(). The editable flag shows a checkbox per row,
 * and clicks reach onItemClick with 0 through a listener that each holder sets once.
 */
package com.yixia.youguo.page.mine.adapter

import util.DensityUtil
import utils.DurationFormatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.MineVideoBinding
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.VideoUtils
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import feed.FeedItem
import com.facebook.imagepipeline.common.ResizeOptions

/**
 * 说明：我的首页-视频列表
 *
 */
class MineVideosAdapter : BaseListAdapter<FeedItem, MineVideosAdapter.Holder>(0) {

    /**
     * This flag is read only during binding, so rows must be bound again before their checkboxes
     * follow a change.
     */
    var editable: Boolean = false

    /**
     * With size() 10, binding position 8 gives 2, which is below 3, and calls doLoading() if
     * canLoadMore() allows; position 7 gives 3 and does not.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // 接近列表末尾时加载下一页
        if (canLoadMore() && size() - position < 3) {
            doLoading()
        }

    }
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MineVideoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.b.checkbox.isVisible = editable
        // The checkbox is set before this null check, so even the row of a null item follows
        // editable.
        val item = getItem(position) ?: return
        val mediaVideoBean = (item.content as? ContentMediaVideoBean)
        if (mediaVideoBean != null) {
            val vrIcon = VideoUtils.getSmallBadgeIcon(mediaVideoBean)
            // A result of 0 means no badge, and the tag is hidden so a recycled row does not keep
            // the old icon.
            if (vrIcon != 0) {
                holder.b.ivTagVr.isVisible = true
                holder.b.ivTagVr.setImageResource(vrIcon)
            } else {
                holder.b.ivTagVr.isVisible = false
            }

            holder.b.titleText.text = mediaVideoBean.info?.title
            // Clearing the controller here removes the previous image when cover is null, and it
            // means setOldController below receives null.
            holder.b.coverImage.controller = null
            // The cover is decoded at most 134 by 74 dp, converted to pixels.
            mediaVideoBean.cover?.let { cover->

                val request = ImageRequestBuilder
                    .newBuilderWithSource(UriUtil.parseUriOrNull(cover.url))
                    .setResizeOptions(
                        ResizeOptions(
                            DensityUtil.dp2px(holder.b.root.context,134).toInt(),
                            DensityUtil.dp2px(holder.b.root.context,74).toInt()
                        )
                    )
                    .build()

                holder.b.coverImage.controller = Fresco
                    .newDraweeControllerBuilder()
                    .setOldController(holder.b.coverImage.controller)
                    .setImageRequest(request)
                    .build()
            }
            // The name is written only when a user is present; otherwise the view keeps its
            // earlier text.
            mediaVideoBean.user?.let {
                holder.b.nameText.text = it.nickname
            }
            // Duration and date are written together, and only when info is present; addTime is
            // formatted by TimeUtil.dateToString.
            mediaVideoBean.info?.let {info->
                holder.b.durationText.text = DurationFormatter.format(info.duration)
                holder.b.createTimeText.text = TimeUtil.dateToString(info.addTime)
            }
        }
        // This runs for every non-null item, including those whose content is not a video.
        holder.b.root.isSelected = item.isClientShow()
    }

    /**
     * Because the listener is set in init, binding never adds listeners and clicks always report
     * this holder.
     */
    inner class Holder(val b: MineVideoBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            b.root.setOnClickListener {
                this@MineVideosAdapter.onItemClick(0, this, it)
            }
        }
    }

}
