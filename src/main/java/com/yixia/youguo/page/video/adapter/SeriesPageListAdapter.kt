/*
 * Lists the episodes of a series and highlights the one being played. index holds that episode's
 * number and is compared with each FeedNumBean.num, not with adapter positions. The matching row
 * gets the playing cover background, a red title and the playing overlay in place of its duration.
 * setPlayingNum changes index and rebinds every row. Row clicks are debounced to 500 ms and
 * forwarded to onItemClick.
 */
package com.yixia.youguo.page.video.adapter

import util.DensityUtil
import utils.DurationFormatter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.FeedNumBean
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import app.binding2.SeriesMediaListItemBinding
import com.facebook.common.util.UriUtil
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.drawee.backends.pipeline.Fresco

/**
 * index is an episode number matched against FeedNumBean.num, not a row position.
 */
class SeriesPageListAdapter(private var index: Int) :
    BaseListAdapter<FeedNumBean, SeriesPageListAdapter.SeriesMediaHolder>(0) {

    inner class SeriesMediaHolder(val mBinding: SeriesMediaListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        init {
            // The listener is created once per holder, so lastClickTime is tracked per row view.
            mBinding.root.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                // clicks closer together than this are ignored
                private val timeInterval = 500L
                override fun onClick(v: View?) {
                    v?.let {
                        val currentTime = System.currentTimeMillis()
                        // For example, clicks at 1000 ms and 1300 ms pass only the first. A third
                        // click at 1600 ms passes, since 600 ms is not below 500.
                        if (currentTime - lastClickTime < timeInterval) {
                            return
                        } else {
                            lastClickTime = currentTime
                            // Always passes 0 as the position. The holder and the clicked view are
                            // the only row-specific arguments.
                            this@SeriesPageListAdapter.onItemClick(0, this@SeriesMediaHolder, it)
                        }
                    }
                }
            })
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SeriesMediaHolder(
            SeriesMediaListItemBinding.bind(
                LayoutInflater.from(parent?.context)
                    .inflate(R.layout.item_series_media_list, parent, false)
            )
        )
    }

    fun setPlayingNum(num: Int) {
        index = num
        // Rebinds every row, because both the old and the new playing episode can be anywhere in
        // the list.
        notifyItemRangeChanged(0, itemCount)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(
        holder: SeriesMediaHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {

        // Both casts assume each item's content is a ContentMediaVideoBean and throw otherwise.
        val bean = getItem(position) as FeedNumBean
        val content = bean.content as ContentMediaVideoBean
        val vrImg = VideoUtils.getSmallBadgeIcon(bean.content as ContentMediaVideoBean)


        // A badge id of 0 means no badge, so the tag view is hidden on recycled rows as well.
        if (vrImg != 0) {
            holder.mBinding.ivTagVr.visibility = View.VISIBLE
            holder.mBinding.ivTagVr.setImageResource(vrImg)
        } else {
            holder.mBinding.ivTagVr.visibility = View.GONE
        }

        //是否为正在播放的视频
        val isPlayingMedia = index == bean.num
        holder.mBinding.ivCover.setBackgroundResource(
            if (isPlayingMedia) {
                R.drawable.m_v_bg_info_series_playing
            } else {
                // Resource 0 clears any playing background left on a recycled row.
                0
            }
        )
        holder.mBinding.tvTitle.text = content.info.getTitle()
        holder.mBinding.tvTitle.setTextColor(
            if (isPlayingMedia) {
                holder.itemView.context.getColor(R.color.color_f82d49)
            } else {
                holder.itemView.context.getColor(R.color.color_121212)
            }
        )
        // Clearing the controller first means a row without a cover URL keeps no stale image from
        // a recycled row.
        holder.mBinding.ivCover.controller = null

        val requestImage = content.cover?.let {
            // Decodes the cover at the thumbnail size of 134×74 dp converted to pixels, for
            // example about 402×222 px at 3x density, rather than at the full image size.
            ImageRequestBuilder.newBuilderWithSource(UriUtil.parseUriOrNull(it.getUrl()))
                .setResizeOptions(
                    ResizeOptions(
                        DensityUtil.dp2px(
                            holder.mBinding.root.context,
                            134
                        ).toInt(),
                        DensityUtil.dp2px(
                            holder.mBinding.root.context,
                            74
                        ).toInt()
                    )
                )
                .build()
        }
        if (requestImage != null) {
            holder.mBinding.ivCover.controller =
                Fresco.newDraweeControllerBuilder().setOldController(holder.mBinding.ivCover.controller)
                    .setImageRequest(requestImage)
                    .build()
        }
        holder.mBinding.tvDuration.text = DurationFormatter.format(content.info.getDuration())
        // The duration and the playing overlay are mutually exclusive, so only one of them is ever
        // visible.
        holder.mBinding.tvDuration.visibility = if (isPlayingMedia) {
            View.GONE
        } else {
            View.VISIBLE
        }
        holder.mBinding.playingLayout.root.visibility = if (isPlayingMedia) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.mBinding.tvName.text = content.user.nickname
        holder.mBinding.tvCreateTime.text =
            TimeUtil.dateToString(content.info.getAddTime())
        // Shows num, the same field that is compared with index to pick the playing row.
        holder.mBinding.tvNumber.text = bean.num.toString()
    }
}
