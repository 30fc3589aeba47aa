/*
 * A RecyclerView adapter that shows one page of a series' video episodes on a caching screen. Each
 * row shows a cover, an episode number, title, author, duration, creation time and a badge icon.
 * Row clicks and taps on the download icon both go to onItemClick with index 0. The download icon
 * and checkbox state come from the view model: its cached records, its awaiting-cache list and the
 * chosen clarity. Setting isEditStatus rebinds every row so the checkboxes show or hide.
 */
package com.yixia.youguo.page.mine.adapter

import utils.DurationFormatter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SeriesCacheItemBinding
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.module.video.core.util.VideoUtils
import com.yixia.youguo.R
import util.DensityUtil
import com.yixia.youguo.ext.isCanCache
import com.yixia.youguo.page.mine.child.SeriesCacheActivity
import com.yixia.youguo.page.mine.model.SeriesCacheViewModel
import util.ScreenUtil
import feed.FeedItem

@SuppressLint("NotifyDataSetChanged")
class SeriesCacheAdapter(val viewModel: SeriesCacheViewModel, val page: Int, val playingIndex: Int) :
    BaseListAdapter<FeedItem, SeriesCacheAdapter.SeriesCacheHolder>(0) {

    /**
     * Any assignment rebinds the whole range, even if the value is unchanged, because each row
     * reads this flag when it binds its checkbox.
     */
    var isEditStatus: Boolean = false
        set(value) {
            field = value
            notifyItemRangeChanged(0, this@SeriesCacheAdapter.size())
        }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: SeriesCacheItemBinding = SeriesCacheItemBinding.inflateWithRoot(LayoutInflater.from(parent.context),
            parent, false)
        // 宽度为屏幕宽度减去 15dp
        binding.contentLayout.layoutParams =
            (binding.contentLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Width comes from the screen, not the parent; on a 1080px screen at density 3
                // this gives 1080 - 45 = 1035px.
                this.width =
                    ScreenUtil.getScreenWidth(parent.context) - DensityUtil.dp2px(parent.context, 15).toInt()
            }
        return SeriesCacheHolder(binding)
    }

    override fun onBindItemViewHolder(holder: SeriesCacheHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>) {
        (getItem(position)?.content as ContentMediaVideoBean?)?.let {
            // This listener is created anew on every bind, so the 500 ms debounce only applies
            // between taps on the same bound row.
            holder.binding.ivDownload.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    if (v != null) {
                        val currentTime = System.currentTimeMillis()
                        // A tap that comes less than 500 ms after the last accepted one is
                        // dropped, and it does not reset the timer.
                        if (currentTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = currentTime
                        onItemClick(0, holder, v)
                    }

                }
            })

            // The row tap reports index 0, the same as the download icon, but it has no debounce.
            holder.binding.root.setOnClickListener {
                onItemClick(0, holder, it)
            }
            holder.binding.coverImage.setImageURI(it.cover?.url)
            // A 1-based episode number across pages; if PAGE_LIMIT were 20, position 3 on page 1
            // would give 1*20 + 3 + 1 = 24.
            val index = page * SeriesCacheActivity.PAGE_LIMIT + position + 1
            holder.binding.tvNumber.text = index.toString()
            holder.binding.tvTitle.text = it.info?.title
            holder.binding.tvName.text = it.user?.nickname ?: ""
            it.info?.let { info ->
                holder.binding.tvDuration.text = DurationFormatter.format(info.duration)
                holder.binding.tvCreateTime.text = TimeUtil.dateToString(info.addTime)
            }
            VideoUtils.getSmallBadgeIcon(it).let { icon ->
                if (icon != 0) {
                    holder.binding.ivTagVr.isVisible = true
                    holder.binding.ivTagVr.setImageResource(icon)
                } else {
                    holder.binding.ivTagVr.isVisible = false
                }
            }

            // playingIndex has to use the same 1-based, cross-page numbering as index, or no row
            // is highlighted.
            val isPlaying = index == playingIndex
            holder.binding.redBox.isVisible = isPlaying
            holder.binding.playingLayout.root.isVisible = isPlaying
            holder.binding.tvTitle.setTextColor(holder.binding.root.context.getColor(if (isPlaying) R.color.color_f82d49 else R.color.color_121212))
            holder.binding.checkbox.visibility = if (isEditStatus) View.VISIBLE else View.GONE
            // There are three states: a cache record exists, there is no record but the clarity
            // allows caching, or the clarity does not allow caching.
            val isCanCache = it.isCanCache(viewModel.clarity.value)
            // A linear search by id through the cached list on each bind; if the list is null,
            // this is treated as having no record.
            val cacheModel = viewModel.cachedList.value?.firstOrNull { model -> model.id == it.id }
            if (cacheModel != null) {
                if (cacheModel.isCachedSuccess()) {
                    // setOnClickListener above makes the icon clickable, so this must come after
                    // it to block taps on finished downloads.
                    holder.binding.ivDownload.isClickable = false
                    holder.binding.ivDownload.setImageResource(R.drawable.ic_download_green)
                    holder.binding.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_complete)
                } else {
                    // A record that has not finished stays tappable and shows the red icon, but it
                    // uses the same complete checkbox image.
                    holder.binding.ivDownload.isClickable = true
                    holder.binding.ivDownload.setImageResource(R.drawable.ic_download_red)
                    holder.binding.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_complete)
                }
            } else if (isCanCache) {
                // Items waiting to be cached differ from other cacheable items only in their
                // checkbox image.
                val awaitCacheModel = viewModel.awaitCacheList.firstOrNull { model ->
                    model.id == it.id
                }
                if (awaitCacheModel != null) {
                    holder.binding.ivDownload.isClickable = true
                    holder.binding.ivDownload.setImageResource(R.drawable.ic_download_black)
                    holder.binding.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_p)
                } else {
                    holder.binding.ivDownload.isClickable = true
                    holder.binding.ivDownload.setImageResource(R.drawable.ic_download_black)
                    holder.binding.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_n)
                }
            } else {
                // When caching is not allowed, the icon still stays tappable and only the checkbox
                // image shows the state.
                holder.binding.ivDownload.isClickable = true
                holder.binding.ivDownload.setImageResource(R.drawable.ic_download_black)
                holder.binding.checkbox.setImageResource(R.drawable.icon_series_not_can_cache)
            }
            // Applies the pending binding changes now, so a recycled row does not show the
            // previous item for a frame.
            holder.binding.executePendingBindings()
        }
    }
    class SeriesCacheHolder(val binding: SeriesCacheItemBinding) : RecyclerView.ViewHolder(binding.root)

}
