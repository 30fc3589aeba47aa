/*
 * Shows FeedItems as cards in a grid and binds video details from content that is a
 * ContentMediaVideoBean: a badge icon, its cover URL, duration, title and play count go into the
 * card's fields. Each holder gets one debounced click listener at creation. That listener opens
 * /video/detail for the row the holder currently shows, passing the item's id, content and log
 * data. Every bind also sets a 20dp bottom margin on the card through grid layout params.
 */
package com.yixia.youguo.page.discover.adapter

import app.ui.adapter.LoadingRecyclerAdapter
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import util.DensityUtil
import app.binding2.DiscoverHotItemBinding
import feed.FeedItem
import utils.DurationFormatter

class TopicItemAdapter : LoadingRecyclerAdapter<FeedItem, TopicItemAdapter.TopicItemAdapterViewHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: TopicItemAdapterViewHolder =
            TopicItemAdapterViewHolder(
                DiscoverHotItemBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
            )

        viewHolder.binding.constrainBody.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    var nowTime: Long = System.currentTimeMillis()
                    // A click less than 500 ms after the last accepted one is dropped; for
                    // example, with clicks at 1000 and 1400 ms only the first opens the page.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // Resolved on each click from the clicked view, because the holder is
                        // rebound to other items while its listener stays the same.
                        val adapterPosition = recyclerView.getChildAdapterPosition(v)
                        val bundle = Bundle()
                        ARouter.getInstance().build("/video/detail")
                            .withString("mid", getItem(adapterPosition).id)
                            .withBundle("original_bundle", bundle)
                            .withParcelable("video_detail_bean", (getItem(adapterPosition).content as Parcelable))
                            .withParcelable("report_info", getItem(adapterPosition).getLogData())
                            .withTransition(
                                R.anim.activity_select_in,
                                R.anim.activity_anim_all_empty
                            )
                            .navigation()

                    }
                }
            }
        })
        return viewHolder
    }

    override fun onBindItemViewHolder(
        holder: TopicItemAdapterViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val binding: DiscoverHotItemBinding = holder.binding
        val contentVideoBean: ContentMediaVideoBean? =
            (getItem(position).content as? ContentMediaVideoBean)
        if (contentVideoBean != null) {
            val tagImgId: Int = VideoUtils.getSmallBadgeIcon(contentVideoBean)
            // A badge id of 0 means there is no badge. Both branches set visibility because a
            // recycled card may still show the last item's badge.
            if (tagImgId != 0) {
                binding.ivTagVr.visibility = View.VISIBLE
                binding.ivTagVr.setImageResource(tagImgId)
            } else {
                binding.ivTagVr.visibility = View.GONE
            }
            binding.title = contentVideoBean.cover.url
            binding.vrTag = DurationFormatter.format(contentVideoBean.info.duration)
            binding.subtitle = contentVideoBean.info.title
            binding.coverUrl = contentVideoBean.stats.playNum.toString()
        }
        // This cast holds only when the RecyclerView uses a GridLayoutManager, since these are
        // that manager's params.
        val params = binding.constrainBody.layoutParams as GridLayoutManager.LayoutParams
        params.bottomMargin = DensityUtil.dp2px(binding.constrainBody.context, 20).toInt()
        // Reassigning the params makes the view apply the new margin.
        binding.constrainBody.layoutParams = params
        binding.executePendingBindings()
    }

    inner class TopicItemAdapterViewHolder internal constructor(val binding: DiscoverHotItemBinding) :
        RecyclerView.ViewHolder(binding.root)


}
