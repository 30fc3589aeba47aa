/*
 * Backs a feed list in which every row is built as a SimpleTubeVideoCard, with VR videos given a
 * different surface type. Binding also queues the next item's video for preloading and asks for
 * the next page when the row is close to the end. Attach and detach events are passed on to the
 * cards.
 */
package com.yixia.youguo.page.home.adapter

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.yixia.know.library.cache.Preloading
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.card.SimpleTubeVideoCard
import feed.FeedItem

/**
 * Values other than 101 and 102 come straight from an item's sourceType, so 201 and 202 apply only
 * when that field holds those numbers.
 */
private const val HOLDER_TYPE_NORMAL = 101
private const val HOLDER_TYPE_VR = 102
private const val HOLDER_TYPE_AD_SDK = 201
private const val HOLDER_TYPE_AD_SELF = 202

class SubscribeAdapter(
    lifecycle: Lifecycle,
    private val listener: OnPlayStateListener?,
    private val callback: ((Int) -> Unit)?
) : FeedPlayAdapter(lifecycle) {

    /**
     * A null item maps to 101, a video item (sourceType 1) maps to 102 or 101, and any other item
     * returns its sourceType, e.g. 202 stays 202.
     */
    override fun getChildViewType(position: Int): Int {
        val feed = getItem(position)
        if (feed == null)
            return HOLDER_TYPE_NORMAL
        // source type 1: video content
        if (feed.sourceType == 1) {
            val video = feed.content as ContentMediaVideoBean
            return if (VideoUtils.isVrType(video.video)) {
                HOLDER_TYPE_VR
            } else {
                HOLDER_TYPE_NORMAL
            }
        }
        return feed.sourceType
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // From the third row on, the following item's video is queued: binding position 2 preloads
        // item 3.
        if (position > 1) {
            Preloading.default.add(getItem(position + 1)?.content as ContentMediaVideoBean?)
        }
        // With 20 items, binding position 18 gives 2 < 3 and loads more; position 17 gives 3 and
        // does not.
        if (canLoadMore() && size() - position < 3)
            doLoading()
    }

    /**
     * Only VR gets surface type 0; every other view type, ad types included, gets 1 and the same
     * card.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleTubeVideoCard.Builder(parent)
            .setCallback(this@SubscribeAdapter)
            .setClickProtocol { data, holder, view -> onItemClick(data, holder, view) }
            .setLifecycle(lifecycle)
            .setLittleLifecycle(true)
            .setPlayActionCallback(callback)
            .addOnPlayStateListener(listener)
            .setSurfaceType(
                if (viewType == HOLDER_TYPE_VR)
                    0
                else
                    1
            )
            .setVisibleFollowBtn(false)
            .create()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SimpleTubeVideoCard) {
            holder.onViewAttachedToWindow()
        }
    }

    /**
     * Detach is passed to the card before super, while attach is passed after super.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is SimpleTubeVideoCard) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }
}
