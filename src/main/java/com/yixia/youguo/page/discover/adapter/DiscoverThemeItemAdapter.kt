/*
 * Shows the videos of one theme as cells with text, duration, counts and a VR tag, and opens the
 * video detail page when a cell's body is tapped. The click listener is attached once per holder
 * at creation and has a 500 ms debounce. Each accepted tap builds an ARouter navigation to
 * "/video/detail" carrying the clicked bean, its id, an empty bundle and the LogData passed to the
 * constructor.
 */
package com.yixia.youguo.page.discover.adapter

import utils.DurationFormatter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import app.ui.adapter.LoadingRecyclerAdapter
import com.alibaba.android.arouter.launcher.ARouter
import app.binding2.DiscoverHotItemBinding

class DiscoverThemeItemAdapter (val source: LogData) : LoadingRecyclerAdapter<ContentMediaVideoBean, DiscoverThemeItemAdapter.ItemThemeViewHolder>(0) {
    inner class ItemThemeViewHolder(val binding: DiscoverHotItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DiscoverHotItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        itemBinding.constrainBody.setOnClickListener(object :View.OnClickListener{
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500 // 设置点击间隔，单位毫秒
            override fun onClick(v: View?) {
                if (v != null) { // 过滤，如果点击间隔太短，不予响应
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    // The position is looked up at click time rather than captured at creation,
                    // because the holder is rebound to other items as the list scrolls.
                    val adapterPosition = recyclerView.getChildAdapterPosition(v)
                    val bundle = Bundle()
                    // Both "mid" and "video_detail_bean" come from the same clicked bean, so they
                    // always describe one video.
                    ARouter.getInstance().build("/video/detail")
                        .withString("mid", getItem(adapterPosition).id)
                        .withBundle("original_bundle", bundle)
                        .withParcelable("video_detail_bean", getItem(adapterPosition))
                        .withParcelable("report_info",source)
                        .withTransition(
                            R.anim.activity_select_in,
                            R.anim.activity_anim_all_empty
                        ).navigation()
                }
            }
        })
        return ItemThemeViewHolder(itemBinding)
    }

    override fun onBindItemViewHolder(
        holder: ItemThemeViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        with(holder.binding){
            // A null item skips the field updates, but executePendingBindings below still runs.
            getItem(position)?.run {
                setTitle(cover.url)
                setVrTag(DurationFormatter.format(info.duration))
                setSubtitle(info.title)
                setCoverUrl(stats.playNum.toString())
                // The VR tag is set from the video's type on every bind, so a recycled cell never
                // keeps a tag from its previous video.
                ivTagVr.visibility = if (VideoUtils.isVrType(this.video))  View.VISIBLE else View.GONE
            }
            executePendingBindings()
        }
    }


}
