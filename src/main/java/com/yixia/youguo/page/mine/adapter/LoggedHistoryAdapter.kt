/*
 * Shows feed items as history rows. Only when an item's content is a ContentMediaVideoBean does it
 * fill the badge, title, resized cover and duration, and every non-null item then sets the row's
 * selected state from isClientShow(). For content of another type, only the selected state is
 * written, so the text and image views keep whatever the recycled view last showed. Each Holder
 * attaches one root click listener when it is created and forwards clicks to onItemClick with 0,
 * so binding never touches listeners.
 */
package com.yixia.youguo.page.mine.adapter

import util.DensityUtil
import utils.DurationFormatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.LoggedHistoryItemBinding
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.VideoUtils
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import feed.FeedItem
import com.facebook.imagepipeline.common.ResizeOptions

/**
 * 说明：
 * 历史记录
 *
 */
class LoggedHistoryAdapter : BaseListAdapter<FeedItem, LoggedHistoryAdapter.Holder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LoggedHistoryItemBinding.inflate(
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
        // A null item returns early and leaves the recycled row as it was, including its selected
        // state.
        val item = getItem(position) ?: return
        val mediaVideoBean = (item.content as? ContentMediaVideoBean)
        if (mediaVideoBean != null) {
            val vrIcon = VideoUtils.getSmallBadgeIcon(mediaVideoBean)
            // The value is passed to setImageResource, so it is a resource id. A result of 0 means
            // no badge, and the tag is hidden so it does not keep a previous row's icon.
            if (vrIcon != 0) {
                holder.b.ivTagVr.isVisible = true
                holder.b.ivTagVr.setImageResource(vrIcon)
            } else {
                holder.b.ivTagVr.isVisible = false
            }

            holder.b.titleText.text = mediaVideoBean.info?.title
            // The image is decoded at most 134 by 74 dp, converted to pixels. setOldController
            // hands over the view's current controller, and a null cover falls through to the run
            // branch, which clears the controller so the earlier image goes away.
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
            } ?: run { holder.b.coverImage.controller = null }
            // When info is null, the duration view is not written.
            mediaVideoBean.info?.let {
                holder.b.durationText.text = DurationFormatter.format(it.duration)
            }
        }
        // This runs for every non-null item, video or not, so the layout's selected styling
        // follows isClientShow().
        holder.b.root.isSelected = item.isClientShow()
    }

    /**
     * The listener is bound once per holder, so onItemClick gets the holder itself and not a
     * position captured at bind time.
     */
    inner class Holder(val b: LoggedHistoryItemBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            b.root.setOnClickListener {
                this@LoggedHistoryAdapter.onItemClick(0, this, it)
            }
        }
    }

}
