/*
 * Shows a list of numbered series episodes, each entry carrying a number and its video content.
 * Each row gets one of two layouts: one for the entry whose id matches the stored playing id, and
 * one for all the others. Binding fills the holder from that number and video, then reports the
 * position and number through bindCallback. Only general rows handle taps. Their taps are
 * debounced and forwarded, with the adapter position, to the list's item click listener.
 */
package com.yixia.youguo.page.video.adapter

import utils.DurationFormatter
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemInfoSeriesGeneralBinding
import app.binding2.ItemInfoSeriesPlayingBinding
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.FeedNumBean
import com.yixia.module.video.core.util.VideoUtils

/**
 * View type values returned by getItemViewType and read by onCreateViewHolder. Any value other
 * than TYPE_PLAYING produces a general row.
 */
private const val TYPE_PLAYING = 1
private const val TYPE_GENERAL = 2
class InfoSeriesAdapter(private val bindCallback: (Int, Int) -> Unit): BaseListAdapter<FeedNumBean, InfoSeriesAdapter.InfoSeriesHolder>(0) {

    /**
     * Id that selects the playing layout. When it is null, any entry with a null id, or any
     * position where getItem returns null, also compares equal and gets the playing layout.
     */
    private var playing: String? = null

    init {
        // Starts with an empty list so items is non-null before data arrives.
        items = arrayListOf()
    }

    override fun getItemViewType(position: Int): Int {
        return if (playing == getItem(position)?.id) {
            TYPE_PLAYING
        } else {
            TYPE_GENERAL
        }
    }

    /**
     * Only stores the id and notifies nothing, so rows already laid out keep their old view type
     * until the adapter is refreshed.
     */
    fun setPlaying(id: String?) {
        playing = id
    }

    /**
     * Common base so onBindViewHolder can bind either layout through the same number and video
     * pair.
     */
    abstract class InfoSeriesHolder(root: View) : RecyclerView.ViewHolder(root) {

        abstract fun onBind(num: Int, video: ContentMediaVideoBean)
    }

    class InfoSeriesPlayingHolder(private val binding: ItemInfoSeriesPlayingBinding) :
        InfoSeriesHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(num: Int, video: ContentMediaVideoBean) {
            binding.numberText.setText("$num")
            binding.titleText.text = video.info?.title
            binding.cover.setImageURI(video.cover?.url)
            // A zero result means no badge. Hiding the view in that case stops a recycled row from
            // keeping a previous item's icon.
            val tagIcon = VideoUtils.getSmallBadgeIcon(video)
            if (tagIcon != 0) {
                binding.ivTagVr.isVisible = true
                binding.ivTagVr.setImageResource(tagIcon)
            } else {
                binding.ivTagVr.isVisible = false
            }
        }

    }

    /**
     * Inner so its listener can reach the adapter's onItemClick. The playing holder sets no
     * listener, so the playing row ignores taps.
     */
    inner class InfoSeriesGeneralHolder(private val binding: ItemInfoSeriesGeneralBinding) :
        InfoSeriesHolder(binding.root) {

        init {
            binding.root.setOnClickListener(object : View.OnClickListener {
                // This timer belongs to the holder, so it is shared by every item the recycled
                // holder shows. Example: taps at 1000 and 1300 ms give a difference of 300, which
                // is ignored. A tap at 1600 ms gives 600 against 1000, so it passes.
                private var mLastClickTime: Long = 0
                private val TIME_INTERVAL = 500L
                override fun onClick(v: View?) {
                    v ?: return
                    val nowTime = System.currentTimeMillis()
                    //500ms内重复点击忽略
                    if (nowTime - mLastClickTime < TIME_INTERVAL)
                        return
                    mLastClickTime = nowTime
                    onItemClick(0, this@InfoSeriesGeneralHolder, v)
                }
            })
        }

        @SuppressLint("SetTextI18n")
        override fun onBind(num: Int, video: ContentMediaVideoBean) {
            binding.numberText.setText("$num")
            binding.titleText.text = video.info?.title
            binding.coverImage.setImageURI(video.cover?.url)
            val tagIcon = VideoUtils.getSmallBadgeIcon(video)
            if (tagIcon != 0) {
                binding.tagVrImage.isVisible = true
                binding.tagVrImage.setImageResource(tagIcon)
            } else {
                binding.tagVrImage.isVisible = false
            }
            // A missing duration is formatted as 0.
            binding.durationText.text =
                DurationFormatter.format(video.info?.duration ?: 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoSeriesHolder {
        return if (viewType == TYPE_PLAYING) {
            InfoSeriesPlayingHolder(
                ItemInfoSeriesPlayingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            InfoSeriesGeneralHolder(
                ItemInfoSeriesGeneralBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: InfoSeriesHolder, position: Int) {
        getItem(position)?.let {
            // The content is cast without a check, so content that is not a video throws here. The
            // callback runs on every bind, including rebinds, after the holder is filled.
            holder.onBind(it.num, it.content as ContentMediaVideoBean)
            bindCallback(position, it.num)
        }
    }

    override fun getItemCount(): Int {
        // Covers a null or empty list.
        return if (items.isNullOrEmpty()) 0 else items.size
    }

    fun onItemClick(which: Int, vh: RecyclerView.ViewHolder, v: View) {
        // The click is dropped when the adapter has no attached RecyclerView. An index of
        // RecyclerView.NO_POSITION is passed on unchanged.
        val index = recyclerView?.getChildAdapterPosition(vh.itemView) ?: return

        onItemClickListener?.onItemClick(which, v, index)
    }
}
