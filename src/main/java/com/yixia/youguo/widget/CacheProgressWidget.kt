/*
 * Shows one cache entry as a row with a progress bar, a status label, a size label and retry and
 * cancel views, all inflated into this layout. setCache takes one of two paths. A series entry
 * shows the summed size of its videos and its play count. Any other entry uses its cacheModel
 * status to pick which views are visible and what the status says and in which colour. Both paths
 * set the visibility of the progress bar, retry, cancel and size views, so the widget can be
 * rebound to another item. cancelBtn hands the cancel view to callers.
 */
package com.yixia.youguo.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import databinding.CacheProgressBinding
import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.PlayRecord
import com.yixia.youguo.R
import com.yixia.youguo.bean.CacheFeedBean
import com.yixia.youguo.util.FileSizeFormatter
import java.util.Locale

class CacheProgressWidget(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr) {
    /**
     * The binding is inflated with this widget as its parent, so its views become this layout's
     * content when the widget is constructed.
     */
    private val binding: CacheProgressBinding =
        CacheProgressBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context, attr: AttributeSet? = null) : this(context, attr, 0)

    /**
     * Callers attach their own click handling here; whether the view is shown is left to setCache.
     */
    fun cancelBtn(): TextView {
        return binding.tvCancel
    }

    @SuppressLint("SetTextI18n")
    fun setCache(item: CacheFeedBean) {
        val series = item.series
        // A series returns early and only sets the progress bar, status, size, retry and cancel.
        if (series != null) {
            //合辑
            binding.cacheProgress.visibility = GONE
            binding.tvRetry.visibility = GONE
            binding.tvCancel.visibility = GONE
            binding.tvSize.visibility = VISIBLE
            binding.tvStatus.text = String.format("已观看%d个", series.playCount)
            binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_121212_40))
            // The sizes of the series' videos are summed, and a null list leaves 0. For example,
            // videos of 300 and 700 give 1000, which goes to the formatter.
            var size: Long = 0
            series.videos?.let {
                for (video in it) {
                    size += video.size
                }
            }
            val fileSize = FileSizeFormatter.format(size)
            binding.tvSize.text = String.format("%s%s", fileSize.value, fileSize.units)
            return
        }
        val cacheModel = item.cacheModel
        val fileSize = FileSizeFormatter.format(cacheModel.size)
        val clarity = cacheModel.clarity
        // The label reads as the clarity, a middle dot, then the formatted value and its units
        // with no space between them.
        binding.tvSize.text = "$clarity·" + String.format("%s%s", fileSize.value, fileSize.units)
        // The size check keeps an empty or unknown size from dividing by zero. For example,
        // progress 250 of size 1000 gives 250*100/1000 = 25.
        if (cacheModel.size > 0) {
            binding.cacheProgress.progress = (cacheModel.progress * 100 / cacheModel.size).toInt()
        } else {
            binding.cacheProgress.progress = 0
        }
        binding.tvRetry.visibility = if ((cacheModel.status == CacheStatus.FAILURE)) VISIBLE else GONE
        val isFinished = cacheModel.status == CacheStatus.SUCCESS
        // Both FAILURE and PAUSE count as errors: cancel is shown and size and progress are hidden.
        // Only FAILURE also shows retry.
        val isLoadError = cacheModel.status == CacheStatus.FAILURE || cacheModel.status == CacheStatus.PAUSE
        binding.tvCancel.visibility = if (isLoadError) VISIBLE else GONE
        binding.tvSize.visibility = if (isLoadError) GONE else VISIBLE
        // A finished download also hides the bar, so the bar shows only while waiting or
        // downloading.
        binding.cacheProgress.visibility = if (isLoadError || isFinished) GONE else VISIBLE
        when (cacheModel.status) {
            CacheStatus.FAILURE -> {
                binding.tvStatus.text = "缓存失败"
                binding.tvStatus.setTextColor(Color.parseColor("#F82D49"))
            }
            CacheStatus.WAIT -> {
                binding.tvStatus.text = "等待中"
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_121212_40))
            }
            CacheStatus.DOWNLOADING -> {
                // The download speed is formatted like a size, and its units are lower-cased
                // before "/s" is appended.
                val speed = FileSizeFormatter.format(item.getDownloadSpeed().toLong())
                val units = speed.units.lowercase(Locale.ROOT)
                binding.tvStatus.text = speed.value+units+"/s"
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.root.context, R.color.color_121212_40))
            }
            CacheStatus.SUCCESS -> {
                val playModel: PlayRecord? = item.playModel
                // With no record, a duration under one second, or progress within 1 ms of the end,
                // the item shows as unwatched.
                if (playModel != null && playModel.duration / 1000 != 0L &&
                    playModel.duration - playModel.progress >= 1
                ) {
                    // Progress and duration are both cut to whole seconds before the percentage is
                    // taken. For example, progress 30999 ms and duration 120000 ms give 30*100/120
                    // = 25, so the label shows 25%.
                    binding.tvStatus.text = "已观看 " + playModel.progress / 1000 * 100 / (playModel.duration / 1000) + "%"
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.root.context, R.color.color_121212_40)
                    )
                } else {
                    binding.tvStatus.text = "未观看"
                    binding.tvStatus.setTextColor(Color.parseColor("#528FFF"))
                }
            }
            else -> {
                // Every other status, including PAUSE, is labelled paused.
                binding.tvStatus.text = "暂停"
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context, R.color.color_121212_40))
            }
        }
    }
}
