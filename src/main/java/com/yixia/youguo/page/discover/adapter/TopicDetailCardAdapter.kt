/*
 * Builds the header card of the topic detail page from FeedItems whose content is a ThemeBean,
 * showing its title, a video count line, a collected flag and a 40dp cover loaded through Fresco.
 * Both click listeners are created once per view holder in onCreateItemViewHolder, so binding only
 * fills in data. The collect button forwards to onItemClick with id 0, while the card body routes
 * to the theme detail page. Each listener drops a click that comes within 500 ms of the last click
 * it accepted.
 */
package com.yixia.youguo.page.discover.adapter

import app.ui.adapter.LoadingRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.youguo.page.discover.response.ThemeBean
import app.binding2.TopicCardViewBinding
import feed.FeedItem
import format.CountFormatter
import com.facebook.common.util.UriUtil
import util.DensityUtil

/**
 * 专题详情页面头部卡片
 */
class TopicDetailCardAdapter : LoadingRecyclerAdapter<FeedItem, TopicDetailCardAdapter.TopicDetailCardAdapterViewHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: TopicDetailCardAdapterViewHolder =
            TopicDetailCardAdapterViewHolder(TopicCardViewBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
        viewHolder.binding.btnCollect.setOnClickListener(object : View.OnClickListener {
            // This state belongs to one listener, so the 500 ms gap is counted separately for each
            // card's collect button.
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    var nowTime: Long = System.currentTimeMillis()
                    // mLastClickTime moves only on accepted clicks. With clicks at 1000, 1300 and
                    // 1600 ms, the second is dropped (300 < 500) and the third passes (600 since
                    // 1000). The starting value 0 lets the first click through.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        onItemClick(0, viewHolder, v)
                    }
                }
            }
        })
        // This listener is also attached once per view holder and reads the holder's current
        // position on each click. It opens /theme/detail with the item's theme id and does
        // nothing when there is no ThemeBean.
        viewHolder.binding.root.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(view: View?) {
                if (view != null) {
                    var nowTime: Long = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    val position = viewHolder.adapterPosition
                    // A holder that is being removed or is not yet laid out reports NO_POSITION,
                    // which cannot index into the list.
                    if (position == RecyclerView.NO_POSITION) {
                        return
                    }
                    getItem(position)?.let { feedItem ->
                        val themeBean: ThemeBean? = (feedItem.content as ThemeBean)
                        themeBean?.let { themeBe ->
                            ARouter.getInstance().build("/theme/detail")
                                .withString("themeid", themeBe.id).navigation()
                        }
                    }
                }
            }
        })
        return viewHolder
    }

    override fun onBindItemViewHolder(holder: TopicDetailCardAdapterViewHolder, viewType: Int, position: Int, payloads: List<Any>) {
        val feedItem: FeedItem? = getItem(position)
        if (feedItem != null) {
            val themeBean: ThemeBean? = (feedItem.content as ThemeBean)
            if (themeBean != null) {
                holder.binding.title = themeBean.info?.title
                holder.binding.subtitle =
                    themeBean.stats?.themeVideoNum?.let { CountFormatter.format(it) + "个视频" }
                holder.binding.collected = themeBean.relation?.isThemeCollect
                // parseUriOrNull gives null for a null cover URL instead of throwing.
                val ivCoverUri = UriUtil.parseUriOrNull(themeBean.cover.coverUrl)
                // Asks Fresco to decode the cover near a 40dp square, with the same dp-to-px size
                // on both sides, rather than at full resolution.
                val imageRequest = ImageRequestBuilder.newBuilderWithSource(ivCoverUri)
                    .setResizeOptions(
                        ResizeOptions(
                            DensityUtil.dp2px(holder.binding.coverImage.context, 40f).toInt(),
                            DensityUtil.dp2px(holder.binding.coverImage.context, 40f).toInt()
                        )
                    )
                    .build()
                // Passing the current controller lets Fresco reuse it for this recycled view
                // instead of starting fresh on every bind.
                val controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.binding.coverImage.controller)
                    .setImageRequest(imageRequest)
                    .build()
                holder.binding.coverImage.controller = controller
                holder.binding.executePendingBindings()
            }
        }

    }

    inner class TopicDetailCardAdapterViewHolder internal constructor(val binding: TopicCardViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
