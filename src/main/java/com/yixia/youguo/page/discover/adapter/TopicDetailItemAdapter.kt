/*
 * Lists topics on the topic detail page as single text rows, binding each FeedItem's ThemeBean
 * title into its row. A debounced click on the text opens /theme/detail with that theme's id. The
 * listener is built once per view holder, so binding only sets the text.
 */
package com.yixia.youguo.page.discover.adapter

import app.ui.adapter.LoadingRecyclerAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.yixia.youguo.page.discover.response.ThemeBean
import app.binding2.YxAdapterDetailTopicItemViewBinding as AdapterDetailTopicItemViewBinding
import feed.FeedItem

class TopicDetailItemAdapter : LoadingRecyclerAdapter<FeedItem, TopicDetailItemAdapter.TopicDetailItemAdapterViewHolder>(0) {

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: TopicDetailItemAdapterViewHolder =
            TopicDetailItemAdapterViewHolder(
                AdapterDetailTopicItemViewBinding.inflate(
                    LayoutInflater.from(
                        parent?.context
                    ), parent, false
                )
            )
        viewHolder.binding.txtContent.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private val TIME_INTERVAL: Long = 500

            override fun onClick(v: View?) {
                if (v != null) {
                    var nowTime: Long = System.currentTimeMillis()
                    // Clicks within 500 ms of the last accepted one are ignored. The timer belongs
                    // to this holder's listener only, so rows do not block each other.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    } else {
                        mLastClickTime = nowTime
                        // The position is looked up from the clicked view at click time rather
                        // than captured at creation, because the holder is later bound to other
                        // items.
                        val adapterPosition = recyclerView.getChildAdapterPosition(v)
                        getItem(adapterPosition)?.let { feedItem ->
                            val themeBean: ThemeBean? = (feedItem.content as ThemeBean)
                            themeBean?.let { themeBe ->
                                ARouter.getInstance().build("/theme/detail")
                                    .withString("themeid", themeBe.id).navigation()
                            }
                        }
                    }
                }
            }
        })
        return viewHolder
    }

    override fun onBindItemViewHolder(
        holder: TopicDetailItemAdapterViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val feedItem: FeedItem? = getItem(position)
        if (feedItem != null) {
            // Null content makes the method return before binding, so the row keeps its earlier
            // text.
            val themeBean: ThemeBean = (feedItem.content as ThemeBean?) ?: return
            holder.binding.content = themeBean.info.title
            // Applied at once so the recycled row does not briefly show the previous topic's
            // title.
            holder.binding.executePendingBindings()
        }
    }

    inner class TopicDetailItemAdapterViewHolder internal constructor(val binding: AdapterDetailTopicItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)


}
