/*
 * Drives a RecyclerView list of video cache entries, turning each CacheFeedBean into one of four
 * row kinds: section headers, an "all" entry, a series header, or a video row. getChildViewType
 * maps the bean's itemType to a view type. onCreateItemViewHolder builds the matching holder, and
 * onBindItemViewHolder fills the header and video rows. Every holder passes its clicks on through
 * onItemClick. The caching header also opens a queue-setting dialog and, for allowed choices,
 * changes the download pool size and restarts pending downloads on a background thread.
 */
package com.yixia.youguo.page.mine.adapter

import util.DensityUtil
import utils.DurationFormatter
import threads.ThreadPools
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.binding2.HeaderCachingVideoAllBinding
import app.binding2.HeaderCacheVideoBinding as HeaderCachingVideoBinding
import app.binding2.HeaderSeriesCacheVideoBinding
import app.binding2.ItemMineVideoCacheBinding
import app.store.UserStore
import com.ixrorel.basic.gson.GsonUtil
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.CurrVipInfo
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.cache.CacheServer
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import com.yixia.youguo.bean.CacheFeedBean
import com.yixia.youguo.dialog.CacheQueueSettingDialog
import com.yixia.youguo.page.member.DialogVip
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import feed.FeedItem
import com.facebook.imagepipeline.common.ResizeOptions
import account.UserManager

class CacheAdapter : BaseListAdapter<FeedItem, RecyclerView.ViewHolder>(0) {

    /**
     * Read only while a video row is bound, so after changing it the affected rows must be bound
     * again before their checkboxes appear or hide.
     */
    var editable = false

    companion object {
        /**
         * Distinct view type ids for the four row kinds. ITEM is also the fallback for any item
         * that is not a CacheFeedBean or has an unlisted itemType.
         */
        private const val HEADER        = 65537
        private const val ITEM          = 65538
        private const val ALL           = 65539
        private const val SERIES_HEADER = 65540
    }

    override fun getChildViewType(position: Int): Int {
        // Example: itemType 4 gives HEADER, 3 gives ALL and 5 gives SERIES_HEADER, while 0 or a
        // failed cast (null) falls to ITEM.
        return when ((getItem(position) as? CacheFeedBean)?.itemType) {
            1, 2, 4 -> HEADER
            3       -> ALL
            5       -> SERIES_HEADER
            else    -> ITEM
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER        -> HeaderHolder(HeaderCachingVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            ALL           -> AllHolder(HeaderCachingVideoAllBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            SERIES_HEADER -> SeriesHeaderHolder(HeaderSeriesCacheVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else          -> Holder(ItemMineVideoCacheBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        // Items that are not a CacheFeedBean leave their row unbound, even though they were given
        // the ITEM view type.
        val feedBean = (getItem(position) as? CacheFeedBean) ?: return
        if (holder is HeaderHolder) {
            holder.bindData(feedBean.itemType)
        }
        // Only video rows need the binding below; the header, all and series header holders set
        // their click listeners once, in their init blocks.
        if (holder !is Holder) {
            return
        }
        holder.b.checkbox.visibility = if (editable) View.VISIBLE else View.GONE

        (getItem(position) as? CacheFeedBean)?.let { feedBean ->
            (feedBean.content as ContentMediaVideoBean?)?.let { cache ->
                VideoUtils.getSmallBadgeIcon(cache).let {
                    // A badge id of 0 means there is no badge, so the tag view is hidden instead
                    // of keeping an image from a recycled row.
                    if (0 != it) {
                        holder.b.ivTagVr.visibility = View.VISIBLE
                        holder.b.ivTagVr.setImageResource(it)
                    } else {
                        holder.b.ivTagVr.visibility = View.GONE
                    }
                }
                holder.b.tvTitle.text = cache.info.title
                holder.b.ivCover.run {
                    cache.cover?.let { img ->
                        holder.b.root.context.let { ctx ->
                            val request = ImageRequestBuilder
                                    .newBuilderWithSource(UriUtil.parseUriOrNull(img.getThumbUrl()))
                                    .setResizeOptions(
                                        ResizeOptions(
                                            DensityUtil.dp2px(ctx, 134).toInt(),
                                            DensityUtil.dp2px(ctx, 74).toInt()
                                        )
                                    )
                                    .build()
                            // Passing the old controller lets Fresco reuse it on the recycled
                            // view. The resize options decode the thumbnail at 134 by 74 dp
                            // converted to pixels instead of at full size.
                            val controller = Fresco.newDraweeControllerBuilder()
                                .setOldController(holder.b.ivCover.controller)
                                .setImageRequest(request)
                                .build()
                            holder.b.ivCover.controller = controller
                        }
                    }
                }
                cache.user?.let { holder.b.tvName.text = it.nickname }
                cache.info?.let {
                    holder.b.tvDuration.text = DurationFormatter.format(it.duration)
                }

            }
            holder.b.checkbox.isSelected = feedBean.isClientShow
            holder.b.progressWidget.setCache(feedBean)
            // Ignores repeated clicks within 500 ms
            holder.b.progressWidget.cancelBtn().setOnClickListener(object : View.OnClickListener {
                // Kept per listener instance. A new listener is attached on every bind, so the 500
                // ms window starts over after each rebind.
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) return
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    onItemClick(0, holder, v)
                }
            })


            // Series rows reuse the video layout. This block runs after the single-video binding,
            // so it overrides the badge, title, cover, name and duration.
            val isSeriesGroup = feedBean.series != null
            holder.b.tvSeriesTag.visibility = if (isSeriesGroup) {
                View.VISIBLE
            } else {
                View.GONE
            }

            feedBean.series?.let { series ->
                holder.b.ivTagVr.visibility = View.GONE
                holder.b.tvTitle.text = series.series.title
                // The cover comes from the last video in the series, whose ext JSON is parsed as a
                // ContentMediaVideoBean; if the parse gives null, an empty URI is set.
                series.videos?.lastOrNull()?.let { content ->
                    content.ext?.let { ext ->
                        val lastPlayData = GsonUtil.gson.fromJson(ext, ContentMediaVideoBean::class.java)
                        holder.b.ivCover.setImageURI(lastPlayData?.cover?.getThumbUrl() ?: "")
                        holder.b.tvName.text = ""
                    }
                }
                // The duration slot shows the number of videos instead. For example, a series with
                // 3 videos formats 3, and a null video list formats 0.
                holder.b.tvDuration.text = "%d个视频".format(series.videos?.size ?: 0)
            }
        }
        // Makes the data binding apply its changes now, so the row is complete before it is drawn.
        holder.b.executePendingBindings()
    }

    /**
     * Forwards taps on the series header straight to onItemClick, without the 500 ms debounce used
     * on other rows.
     */
    inner class SeriesHeaderHolder(val b: HeaderSeriesCacheVideoBinding) : RecyclerView.ViewHolder(b.rootView) {
        init {
            b.seriesCacheHeader.setOnClickListener { v ->
                onItemClick(0, this, v)
            }
        }
    }

    inner class HeaderHolder(val b: HeaderCachingVideoBinding) : RecyclerView.ViewHolder(b.rootView) {
        init {
            // Ignores repeated clicks within 500 ms
            b.tvStartAndStop.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) return
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    onItemClick(0, this@HeaderHolder, v)
                }
            })
            b.tvCacheCount.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) return
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    CacheQueueSettingDialog.show(v.context) { _, type ->
                        // More than one parallel download is for VIP users only
                        if (type > 1) {
                            val loginBean = UserManager.getInstance().user
                            val vip : CurrVipInfo? = loginBean?.vipInfo
                            // A choice above 1 needs a logged-in user whose vipInfo level is 1.
                            // Otherwise the VIP dialog is shown from the hosting FragmentActivity,
                            // if there is one, and the pool size stays the same. Example: a level
                            // 0 user who chooses 3 only sees the dialog.
                            if( loginBean == null || vip == null || vip.level != 1){
                                (this@HeaderHolder.b.rootView.context as? FragmentActivity)?.run {
                                    DialogVip.showDialog(this.supportFragmentManager)
                                }
                                return@show
                            }
                            changePoolSize(v, type)
                            setPoolSizeTv()
                        } else {
                            changePoolSize(v, type)
                            setPoolSizeTv()
                        }
                    }
                }
            })
        }

        /**
         * Status 1 marks a running download. Resetting such ITEM rows to 0 and notifying each one
         * makes the list show them as stopped before the background restart.
         */
        fun changePoolSize(v: View, size: Int) {
            items.forEachIndexed { index, model ->
                if (model is CacheFeedBean && getChildViewType(index) == ITEM) {
                    if (model.cacheModel.status == 1) {
                        model.cacheModel.status = 0
                        notifyItemChanged(index)
                    }
                }
            }
            // The new size is set before the restart below, so the restarted tasks run under it.
            CacheServer.setPoolSize(size)
            // Resets running downloads and restarts the queued ones with the new pool size
            ThreadPools.getInstance().executor.submit {
                var database: VideoDatabase?= null
                try {
                    database = VideoDatabase.getDatabase(v.context)
                    // Moves every stored cache with status 1 to status 0, so no entry stays marked
                    // as running.
                    database.cacheDao().updateStatus(1, 0)

                    // This 500 ms pause runs on the pool thread, not the UI thread, before the
                    // caches with status 0 are read again.
                    Thread.sleep(500)
                    // Tasks are started in reverse order of the loaded list. Entries whose ext
                    // does not parse to a bean are skipped.
                    database.cacheDao().loadCaches(0).reversed().forEach { cache ->
                        val cacheContent = GsonUtil.gson.fromJson(cache.ext, ContentMediaVideoBean::class.java) ?: return@forEach
                        CacheServer.startTask(v.context, cache, cacheContent)
                    }
                } finally {
                    // The database is closed even if loading the caches or starting a task throws.
                    database?.close()
                }
            }
        }

        fun setPoolSizeTv() {
            // Reads the stored pool size under setting/pool_size and shows 1 when nothing is
            // stored.
            b.tvCacheCount.text = String.format("同时缓存个数 %d", UserStore.getInstance().getInt("setting/pool_size", 1))
        }

        /**
         * itemType 1 shows the caching title and the queue count. itemType 2 shows only the cached
         * title. itemType 4 hides the title but shows the start/stop button and the queue count.
         */
        fun bindData(itemType: Int) {
            b.tvTitle.visibility = if (itemType == 1 || itemType == 2) View.VISIBLE else View.GONE
            b.tvTitle.text = if (itemType == 1) {
                b.rootView.context.getString(R.string.cache_caching_video)
            } else {
                b.rootView.context.getString(R.string.cache_cached_video)
            }
            b.tvStartAndStop.visibility = if (itemType == 4) View.VISIBLE else View.GONE
            // The button's label and icon follow whether any listed item is downloading. A match
            // picks the pause text and stop icon; no match picks the start text and start icon.
            val downloading = items?.firstOrNull { (it as? CacheFeedBean)?.cacheModel?.isDownloading() ?: false }
            b.tvCacheCount.visibility = if (itemType == 1 || itemType == 4) View.VISIBLE else View.GONE
            b.tvStartAndStop.text = if (downloading != null) "全部暂停" else "全部开始"
            b.tvStartAndStop.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (downloading != null) R.drawable.ic_cache_stop_caching else R.drawable.ic_cache_start_caching,
                0, 0, 0
            )
            setPoolSizeTv()
        }
    }

    /**
     * Forwards taps on the "all" entry straight to onItemClick.
     */
    inner class AllHolder(val b: HeaderCachingVideoAllBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            b.allItem.setOnClickListener { v ->
                onItemClick(0, this, v)
            }
        }
    }

    inner class Holder(val b: ItemMineVideoCacheBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            // Ignores repeated clicks within 500 ms
            b.root.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime = 0L
                private val TIME_INTERVAL = 500L

                override fun onClick(v: View?) {
                    if (v == null) return
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - mLastClickTime < TIME_INTERVAL) return
                    mLastClickTime = currentTimeMillis
                    onItemClick(0, this@Holder, v)
                }
            })
        }
    }
}
