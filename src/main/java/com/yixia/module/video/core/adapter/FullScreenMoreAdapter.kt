/*
 * A RecyclerView adapter over ContentMediaVideoBean rows that picks one of two layouts per
 * position by comparing each item's id with the stored playing id. Rows are read from
 * BaseListAdapter's items list, which starts as an empty ArrayList. Only ordinary rows forward
 * clicks, through the base class's onItemClickListener with the position current at click time.
 * Each bind ends by calling bindCallback.
 */
package com.yixia.module.video.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.util.VideoUtils
import utils.DurationFormatter
import video.binding.FullScreenMoreAdapterBinding
import video.binding.FullScreenMoreItemPlayingBinding

/**
 * View type codes: a row is TYPE_PLAYING only while its id equals playing.
 */
private const val TYPE_PLAYING = 1
private const val TYPE_GENERAL = 2

/**
 * The horizontal list of the full-screen "more" panel: the playlist, the playing video in its own
 * layout, episode numbers for a series. bindCallback gets the row and its adapter position after
 * each bind, so the panel can load the neighbouring series pages.
 */
class FullScreenMoreAdapter(private val bindCallback: (Int, Int) -> Unit) :
    BaseListAdapter<ContentMediaVideoBean, RecyclerView.ViewHolder>() {

    /**
     * Null means no row uses the playing layout.
     */
    private var playing: String? = null

    private var showNumber = false

    init {
        // Starting with an empty list makes getItemCount report 0 before any data is set.
        items = ArrayList()
    }

    fun setShowNumber(showNumber: Boolean) {
        this.showNumber = showNumber
    }

    /**
     * Stores the playing id; the rows change layout when they are bound again.
     */
    fun setPlaying(id: String?) {
        playing = id
    }

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * A null playing id never matches, not even an item whose id is also null.
     */
    override fun getItemViewType(position: Int): Int =
        if (playing != null && playing == getItem(position)?.id) TYPE_PLAYING else TYPE_GENERAL

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_PLAYING) {
            PlayingHolder(FullScreenMoreItemPlayingBinding.inflate(inflater, parent, false))
        } else {
            GeneralHolder(FullScreenMoreAdapterBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Example: a series index of 7 shows "7"; a missing or 0 index on the row at position 2
        // shows "3".
        val media = getItem(position) ?: return
        // The episode number is the series index when the media carries one, else the row.
        val number = (media.mediaExtInfo?.series?.index ?: 0).takeIf { it > 0 } ?: (position + 1)
        // The badge is a drawable id, 0 for none; with 0 the badge view is hidden and its previous
        // image is left in place.
        val tag = VideoUtils.getSmallBadgeIcon(media)
        when (holder) {
            is PlayingHolder -> holder.binding.apply {
                tvNumber.isVisible = showNumber
                tvNumber.text = number.toString()
                tvTitle.text = media.info?.title
                ivCover.setImageURI(media.cover?.url)
                ivTagVr.isVisible = tag != 0
                if (tag != 0) ivTagVr.setImageResource(tag)
            }
            is GeneralHolder -> holder.binding.apply {
                tvNumber.isVisible = showNumber
                tvNumber.text = number.toString()
                tvTitle.text = media.info?.title
                ivCover.setImageURI(media.cover?.url)
                // A missing duration is shown as a zero duration.
                tvDuration.text = DurationFormatter.format(media.info?.duration ?: 0L)
                ivTagVr.isVisible = tag != 0
                if (tag != 0) ivTagVr.setImageResource(tag)
            }
        }
        // Runs after every bind of either row type, with the bound position and the holder's
        // adapter position as RecyclerView reports it at that moment.
        bindCallback(position, holder.bindingAdapterPosition)
    }

    private fun onItemClick(holder: RecyclerView.ViewHolder, v: View) {
        val index = holder.bindingAdapterPosition
        // A holder being removed or not yet laid out reports NO_POSITION, and such clicks are
        // dropped.
        if (index == RecyclerView.NO_POSITION) return
        onItemClickListener?.onItemClick(0, v, index)
    }

    /**
     * No click listener is set on the playing row, so tapping the video already playing does
     * nothing.
     */
    inner class PlayingHolder(val binding: FullScreenMoreItemPlayingBinding) : RecyclerView.ViewHolder(binding.root)

    inner class GeneralHolder(val binding: FullScreenMoreAdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and reads the position at click time, so a
            // recycled holder reports its current row.
            binding.root.setOnClickListener { onItemClick(this, it) }
        }
    }
}
