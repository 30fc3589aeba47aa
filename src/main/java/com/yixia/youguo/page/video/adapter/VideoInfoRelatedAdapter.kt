/*
 * Shows related videos in a list below a fixed header view, binding each feed item's video content
 * into a row that shows its cover, title, author, duration, play count and an optional badge. The
 * header is set up once at construction, and rows are created and bound through the base loading
 * adapter's hooks. Each holder wires its own click handlers once, and both of them route to the
 * adapter's onItemClick.
 */
package com.yixia.youguo.page.video.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.view.OnSingleClickListener
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.util.VideoUtils
import app.binding2.ItemVideoInfoRelatedBinding
import com.facebook.drawee.backends.pipeline.Fresco
import feed.FeedItem
import format.CountFormatter
import com.facebook.common.util.UriUtil
import app.ui.adapter.LoadingRecyclerAdapter
import util.DensityUtil
import com.facebook.imagepipeline.common.ResizeOptions
import utils.DurationFormatter

class VideoInfoRelatedAdapter(
    header: View
) : LoadingRecyclerAdapter<FeedItem, VideoInfoRelatedAdapter.Holder>(0) {

    init {
        // The header gets full width and content height before it is registered, so it spans the
        // list whatever params it had before.
        header.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setHeadView(header)
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            ItemVideoInfoRelatedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position) ?: return
        // A missing item or null content leaves the row unbound; any non-null content is cast to a
        // video bean.
        val content = item.content as ContentMediaVideoBean? ?: return
        val vrTagResource = VideoUtils.getSmallBadgeIcon(content)
        // A resource of 0 means no badge; GONE frees its space, and the VISIBLE branch restores it
        // when a recycled row gets a badge again.
        if (vrTagResource != 0) {
            holder.b.ivTagVr.visibility = View.VISIBLE
            holder.b.ivTagVr.setImageResource(vrTagResource)
        } else {
            holder.b.ivTagVr.visibility = View.GONE
        }
        // 标题
        holder.b.tvTitle.text = content.info?.title
        // 封面图
        content.cover?.let {
            // Decoding is capped at 375 by 209 dp, converted to pixels for this device, so large
            // covers are downsampled before display.
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(it.url))
                .setResizeOptions(
                    ResizeOptions(
                        DensityUtil.dp2px(holder.b.root.context, 375).toInt(),
                        DensityUtil.dp2px(
                            holder.b.root.context,
                            209
                        ).toInt()
                    )
                )
                .build()
            // The row's existing controller is passed in so Fresco can reuse it when the holder is
            // recycled.
            holder.b.ivCover.setController(
                Fresco.newDraweeControllerBuilder().setOldController(holder.b.ivCover.controller)
                    .setImageRequest(imageRequest)
                    .build()
            )
        }
        // 作者
        content.user?.let {
            holder.b.tvName.text = it.nickname
            holder.b.ivUser.setImageURI(it.avatar?.url)
        }
        // 时长
        content.info?.let {
            holder.b.tvDuration.text = DurationFormatter.format(it.duration)
        }
        // 播放量
        holder.b.tvPlayCount.text = CountFormatter.format(content.stats?.playNum ?: 0L)
    }

    inner class Holder(val b: ItemVideoInfoRelatedBinding) :
        RecyclerView.ViewHolder(b.root) {

        init {
            // Both listeners pass 0 and this holder, so a receiver can tell a row tap from a
            // more-button tap only by the view argument.
            b.root.setOnClickListener(object : OnSingleClickListener() {
                override fun onDo(view: View?) {
                    onItemClick(0, this@Holder, view)
                }

            })
            b.btnMore.setOnClickListener(object : View.OnClickListener {
                // Holds the time of the last accepted click; because it starts at 0, the first
                // click always passes.
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL: Long = 500
                override fun onClick(v: View?) {
                    if (v == null) {
                        return
                    }
                    val nowTime = System.currentTimeMillis()
                    // Clicks within 500 ms of the last accepted one are dropped. For example, with
                    // clicks at 1000 and 1300 ms the second is ignored, and a third at 1600 ms
                    // passes because 600 is at least 500.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    // This is updated only on accepted clicks, so the gap is always measured from
                    // the last click that got through.
                    mLastClickTime = nowTime
                    onItemClick(0, this@Holder, v)
                }
            })
        }
    }

}
