/*
 * Shows a series' episodes as rows, each with its number, title and cover. getItemViewType gives
 * the row whose position equals playingPosition the playing layout and every other row the general
 * one. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it through the
 * shared onBind. Both layouts take the same data, so only the view type separates them.
 */
package com.yixia.youguo.page.video.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.BaseListAdapter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.FeedNumBean
import app.binding2.ItemInfoSeriesGeneralBinding
import app.binding2.ItemInfoSeriesPlayingBinding

/**
 * The playing type applies only to the row whose position equals playingPosition. Every other row
 * gets the general type.
 */
private const val TYPE_PLAYING = 1
private const val TYPE_GENERAL = 2

class SeriesFullScreenMoreAdapter :
    BaseListAdapter<FeedNumBean, SeriesFullScreenMoreAdapter.InfoSeriesHolder>(0) {

    init {
        // Starts with an empty list, so the adapter reports 0 rows before any data is added.
        items = ArrayList()
    }

    /**
     * -1 matches no adapter position, so while it holds this value every row uses the general
     * layout.
     */
    private var playingPosition = -1

    /**
     * A shared base holder lets onBindViewHolder call onBind without knowing which layout was
     * inflated.
     */
    abstract class InfoSeriesHolder(root: View) : RecyclerView.ViewHolder(root) {
        abstract fun onBind(num: Int, video: ContentMediaVideoBean)
    }

    class InfoSeriesPlayingHolder(private val binding: ItemInfoSeriesPlayingBinding) :
        InfoSeriesHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(num: Int, video: ContentMediaVideoBean) {
            binding.numberText.text = num.toString()
            // The title and cover URL are read null-safely, so a missing info or cover leaves the
            // view with a null value instead of throwing.
            binding.titleText.text = video.info?.getTitle()

            binding.cover.setImageURI(video.cover?.getUrl())
        }

    }

    class InfoSeriesGeneralHolder(private val binding: ItemInfoSeriesGeneralBinding) :
        InfoSeriesHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun onBind(num: Int, video: ContentMediaVideoBean) {
            binding.numberText.text = num.toString()
            binding.titleText.text = video.info?.getTitle()

            binding.coverImage.setImageURI(video.cover?.getUrl())
        }

    }


    override fun getItemViewType(position: Int): Int {
        return if (playingPosition == position) TYPE_PLAYING else TYPE_GENERAL
    }


    override fun getItemCount(): Int {

        val data = items
        // A null or empty item list counts as 0 rows.
        return (if (!data.isNullOrEmpty()) data.size else 0)
    }

    override fun onBindViewHolder(holder: InfoSeriesHolder, position: Int) {
        val data = getItem(position)
        // Null items are skipped. Each item's content must be a ContentMediaVideoBean, because the
        // cast throws otherwise.
        if (data != null)
            holder.onBind(data.num, data.content as ContentMediaVideoBean)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoSeriesHolder {

        return if (viewType == TYPE_PLAYING) {
            val binding = ItemInfoSeriesPlayingBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            InfoSeriesPlayingHolder(binding)
        } else {
            val binding = ItemInfoSeriesGeneralBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            InfoSeriesGeneralHolder(binding)
        }
    }


}
