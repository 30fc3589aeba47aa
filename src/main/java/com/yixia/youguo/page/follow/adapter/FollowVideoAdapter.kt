/*
 * Feeds a follow-page list of playable video cards on top of FeedPlayAdapter, with each row's view
 * type taken from the item's source type. Each card is built by the same NightVideoCard builder,
 * which hands it the page lifecycle and the play listeners. Binding a row also queues the next
 * item's video for preloading once the list is past its first two rows, and asks for the next page
 * when fewer than three rows are left. Attach and detach events are passed on to NightVideoCard
 * holders so the cards can react to going on and off screen.
 */
package com.yixia.youguo.page.follow.adapter

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.yixia.know.library.cache.Preloading
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.card.NightVideoCard
import com.yixia.youguo.card.SimpleTubeVideoCard

/**
 * @description 关注列表视频适配器
 */
class FollowVideoAdapter(lifecycle: Lifecycle,
                         private val listener: OnPlayStateListener?,
                         private val callback: ((Int) -> Unit)?) : FeedPlayAdapter(lifecycle) {

    override fun getChildViewType(position: Int): Int {
        // A missing item falls back to the normal type, so a blank position still gets a holder.
        val item = getItem(position) ?: return HOLDER_TYPE_NORMAL

        return when (item.sourceType) {
            1 -> {
                // Source type 1 is treated as video content, so this cast assumes its content is a
                // ContentMediaVideoBean.
                val bean = item.content as ContentMediaVideoBean
                if (VideoUtils.isVrType(bean.video)) {
                    HOLDER_TYPE_VR
                } else {
                    HOLDER_TYPE_NORMAL
                }
            }
            // Source types 101 and 102 map to the two ad view types, and any other value is shown
            // as a normal video.
            101 -> HOLDER_TYPE_AD_SDK
            102 -> HOLDER_TYPE_AD_SELF

            else -> HOLDER_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // Binding row 2 preloads row 3, binding row 3 preloads row 4, and so on; rows 0 and 1
        // trigger no preload.
        if (position > 1) { // 从第三项起预加载下一项
            Preloading.default.add(getItem(position + 1)?.content as ContentMediaVideoBean?)
        }
        // With 20 items, binding position 18 gives 20 - 18 = 2, which is below 3 and starts a
        // load; binding position 17 gives 3, which does not.
        if (canLoadMore() && (size() - position < 3)) {
            doLoading()
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is not used to pick the card class here: VR and non-VR rows both get a
        // NightVideoCard, and setSurfaceType is the only thing that differs (0 for VR, 1
        // otherwise).
        return NightVideoCard
                .Builder(parent)
                .setCallback(this)
                .setClickProtocol(::onItemClick)
                .setLifecycle(lifecycle)
                .setLittleLifecycle(true)
                .setPlayActionCallback(callback)
                .setSurfaceType(if (viewType == HOLDER_TYPE_VR) 0 else 1)
                .addOnPlayStateListener(listener)
                .create()
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // The card is told it is attached after the base adapter has handled the event, while on
        // detach the card is told before the base adapter runs.
        if (holder is NightVideoCard) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is NightVideoCard) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }
}

/**
 * These private codes are the values returned by getChildViewType, and onCreateItemViewHolder
 * checks only for HOLDER_TYPE_VR.
 */
private const val HOLDER_TYPE_NORMAL = 101
private const val HOLDER_TYPE_VR = 102

private const val HOLDER_TYPE_AD_SDK = 201
private const val HOLDER_TYPE_AD_SELF = 202
