/*
 * Feed adapter for the reduced mode that builds SimpleTubeVideoCard rows with the praise, comment,
 * share and full-screen buttons removed. Each item's sourceType becomes its view type, which
 * chooses the card's surface type. On every bind it hides the follow, divider and series widgets,
 * replaces the avatar click with a no-op, preloads the next video, and asks for more data near the
 * end. Attach and detach events are forwarded to the cards.
 */
package com.yixia.youguo.page.basemode

import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import com.yixia.know.library.cache.Preloading
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.media.OnPlayStateListener
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.R
import com.yixia.youguo.card.SimpleTubeVideoCard

class BaseModeAdapter(
    lifecycle: Lifecycle,
    private val listener: OnPlayStateListener?,
    private val callback: ((index: Int) -> Unit)?,
): FeedPlayAdapter(lifecycle) {
    /**
     * onCreateItemViewHolder reads this view type: 102 gives surface type 0 and any other value
     * gives 1.
     */
    override fun getChildViewType(position: Int): Int = getItem(position).sourceType

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimpleTubeVideoCard.Builder(parent)
            // 点击回调
            .setCallback(this)
            .setClickProtocol { _, _, _ ->

            }
            .setLifecycle(lifecycle)
            .setLittleLifecycle(true)
            .setPlayActionCallback(callback)
            // 添加监听
            .addOnPlayStateListener(listener)
            .setSurfaceType(if (viewType == 102) 0 else 1)
            // 构建
            .create().apply {
                // These four buttons are hidden once, when the holder is created. The widgets
                // hidden in onBindViewHolder are hidden again on every bind.
                itemView.findViewById<View>(R.id.btn_praise).visibility= View.GONE
                itemView.findViewById<View>(R.id.btn_comment).visibility= View.GONE
                itemView.findViewById<View>(R.id.btn_share).visibility= View.GONE
                itemView.findViewById<View>(R.id.btn_full_screen).visibility= View.GONE
            }
    }

    /**
     * 渲染新数据
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Hiding runs after super binds, so it overrides any visibility that binding set.
        super.onBindViewHolder(holder, position, payloads)
        // 关注按钮
        holder.itemView.findViewById<View>(R.id.btn_follow)?.apply {
            visibility = View.GONE
        }
        // 关注按钮左侧分隔线
        holder.itemView.findViewById<View>(R.id.view_line)?.apply {
            visibility = View.GONE
        }
        // 合集信息
        holder.itemView.findViewById<View>(R.id.series_info_widget)?.apply {
            visibility = View.GONE
        }
        // 头像
        holder.itemView.findViewById<View>(R.id.iv_avatar)?.apply {
            // This empty listener replaces any avatar click handler on the view, so tapping the
            // avatar does nothing.
            setOnClickListener {

            }
        }

        // 预缓存
        if (position > 1) {
            // From position 2 on, the item after the one being bound is queued for preloading. For
            // example, binding position 5 preloads item 6.
            Preloading.default.add(getItem(position + 1)?.content as ContentMediaVideoBean?)
        }
        // 将要到达底部的进行加载
        if (canLoadMore() && size() - position < 3) {
            // Paging starts when fewer than three items remain after this position. With size 20,
            // position 18 triggers it (20−18=2) and position 17 does not (3).
            doLoading()
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // On attach the card is notified after super; on detach it is notified before super.
        super.onViewAttachedToWindow(holder)
        (holder as? SimpleTubeVideoCard)?.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? SimpleTubeVideoCard)?.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow(holder)
    }
}
