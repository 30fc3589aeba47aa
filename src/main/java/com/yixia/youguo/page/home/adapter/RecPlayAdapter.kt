/*
 * Turns a feed of videos and ads into rows. getChildViewType maps each item's sourceType to a
 * holder kind, and onCreateItemViewHolder builds a SimpleTubeVideoCard for normal and VR videos,
 * or an SDKAdHolder or SelfAdHolder for ads. While rows bind, the adapter passes the next video to
 * Preloading and asks for more data near the end of the list. Attach and detach events are
 * forwarded to video cards.
 */
package com.yixia.youguo.page.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.binding2.AdUnifiedItemBinding
import app.binding2.ItemAdSelfBinding
import com.yixia.know.library.cache.Preloading
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.card.SimpleTubeVideoCard
import com.yixia.youguo.page.ad.log.ADLogAction

/**
 * Types 1xx are video rows and 2xx are ad rows; sourceType 101 maps to HOLDER_TYPE_AD_SDK and
 * sourceType 102 maps to HOLDER_TYPE_AD_SELF.
 */
private const val HOLDER_TYPE_NORMAL = 101
private const val HOLDER_TYPE_VR = 102
private const val HOLDER_TYPE_AD_SDK = 201
private const val HOLDER_TYPE_AD_SELF = 202

/**
 * 短视频播放列表
 * @ProjectName:    YouGuo
 * @Package:        com.yixia.youguo.page.home.adapter
 */
class RecPlayAdapter(
    lifecycle: Lifecycle,
    private val listener: OnPlayStateListener?,
    private val callback: ((autoPlayNext: Int) -> Unit)?,
    private val sdkItemBindCallback: SDKAdHolder.SDKItemBindCallback?
) : FeedPlayAdapter(lifecycle) {

    /**
     * Created once per adapter and handed to every ad holder it builds.
     */
    private var logADLogAction: ADLogAction = ADLogAction()

    override fun getChildViewType(position: Int): Int {
        // A missing item falls back to the normal video type.
        val item = getItem(position) ?: return HOLDER_TYPE_NORMAL
        // sourceType: 1 视频, 101 SDK广告, 102 自有广告
        return when (item.sourceType) {
            1 -> {
                // Assumes every sourceType 1 item carries ContentMediaVideoBean content; VR videos
                // get their own type so their card is built with a different surface type.
                val video = item.content as ContentMediaVideoBean
                if (VideoUtils.isVrType(video.video))
                    HOLDER_TYPE_VR
                else
                    HOLDER_TYPE_NORMAL
            }
            101 -> HOLDER_TYPE_AD_SDK
            102 -> HOLDER_TYPE_AD_SELF
            else -> HOLDER_TYPE_NORMAL
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        // A next row whose view type is not HOLDER_TYPE_NORMAL, such as a VR or ad row, is not
        // passed to Preloading.
        if (position > 1 && getItemViewType(position + 1) == HOLDER_TYPE_NORMAL) {
            Preloading.default.add(getItem(position + 1)?.content as ContentMediaVideoBean?)
        }
        // Loads more once fewer than three rows follow: with size 10, binding position 8 gives 2
        // and calls doLoading, while position 7 gives 3 and does not.
        if (canLoadMore() && size() - position < 3) {
            doLoading()
        }
    }

    override fun onCreateItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            HOLDER_TYPE_AD_SDK -> {
                SDKAdHolder(
                    this@RecPlayAdapter, AdUnifiedItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), sdkItemBindCallback, logADLogAction
                )
            }
            HOLDER_TYPE_AD_SELF -> {
                SelfAdHolder(
                    this@RecPlayAdapter, ItemAdSelfBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), logADLogAction
                )
            }
            else -> {
                // VR, normal and any unknown view type all get a video card wired to this
                // adapter's click, lifecycle, play-state and auto-play-next callbacks; VR cards
                // use surface type 0 and all others use 1.
                SimpleTubeVideoCard.Builder(parent)
                    .setCallback(this@RecPlayAdapter)
                    .setClickProtocol { position, holder, view ->
                        onItemClick(position, holder, view)
                    }
                    .setLifecycle(lifecycle)
                    .setLittleLifecycle(true)
                    .setPlayActionCallback(callback)
                    .setSurfaceType(if (viewType == HOLDER_TYPE_VR) 0 else 1)
                    .addOnPlayStateListener(listener)
                    .create()
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is SimpleTubeVideoCard) {
            holder.onViewAttachedToWindow()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        // The card is detached before the adapter's own handling, which is the reverse of the
        // attach order above.
        if (holder is SimpleTubeVideoCard) {
            holder.onViewDetachedFromWindow()
        }
        super.onViewDetachedFromWindow(holder)
    }
}
