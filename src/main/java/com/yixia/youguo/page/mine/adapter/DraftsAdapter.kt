/*
 * Lists video drafts in a RecyclerView with two row layouts: drafts still being edited and drafts
 * that are uploading or have finished uploading. getChildViewType picks the layout from the
 * draft's status. onCreateItemViewHolder inflates the matching binding, and onBindItemViewHolder
 * hands the item to that holder's bindData. Both holders send clicks to the adapter's onItemClick
 * along with the clicked view, so a listener tells actions apart by that view. The editable flag
 * is read at bind time and shows or hides the selection checkbox on edit rows only.
 */
package com.yixia.youguo.page.mine.adapter

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.view.doOnClick
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.bean.DraftsFeedBean
import app.binding2.ItemMineDraftsBinding
import app.binding2.MineDraftsUploadingItemBinding
import feed.FeedItem
import utils.DurationFormatter
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @desc  草稿箱 adapter
 */
class DraftsAdapter : BaseListAdapter<FeedItem, RecyclerView.ViewHolder>(0) {

    /**
     * getChildViewType returns these values and onCreateItemViewHolder compares against them; any
     * type other than ITEM_TYPE_EDIT creates an upload row.
     */
    companion object {
        const val ITEM_TYPE_EDIT = 1001
        const val ITEM_TYPE_UP_LOAD = 1002
    }

    /**
     * Only onBindItemViewHolder reads this, so a change shows on rows bound after it; upload rows
     * ignore it.
     */
    var editable = false

    override fun getChildViewType(position: Int): Int {
        // Items that are not DraftsFeedBean fall back to the edit layout, but they bind nothing
        // because onBindItemViewHolder returns early for them.
        val item = getItem(position) as? DraftsFeedBean ?: return ITEM_TYPE_EDIT
        // Only status 0 gives an edit row; any other status, and a null draftsModel (null == 0 is
        // false), gives an upload row.
        return if (item.draftsModel?.status == 0) {
            ITEM_TYPE_EDIT
        } else ITEM_TYPE_UP_LOAD
    }


    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position) as? DraftsFeedBean ?: return
        if (holder is EditHolder) {
            // Visibility is set on every bind, so a recycled edit row always follows the current
            // editable value.
            holder.b.checkbox.visibility = if (editable) View.VISIBLE else View.GONE
            holder.bindData(item)
        }
        if (holder is UpLoadHolder) {
            holder.bindData(item)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_EDIT) {
            val binding = ItemMineDraftsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            EditHolder(binding)
        } else {
            val binding = MineDraftsUploadingItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            UpLoadHolder(binding)
        }
    }

    inner class EditHolder(val b: ItemMineDraftsBinding) :
        RecyclerView.ViewHolder(b.root) {
        init {
            b.root.doOnClick {
                // The row root is the only clickable view here, so the listener always receives
                // the root for edit rows.
                this@DraftsAdapter.onItemClick(0, this@EditHolder, it)
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun bindData(item: DraftsFeedBean) {
            item.draftsModel?.let {
                it.cover?.let { cover ->
                    if (cover.isNotEmpty()) {
                        // A null or empty cover leaves the image view as it was.
                        b.cover.setImageURI(Uri.parse(it.cover))
                    }
                }
                // The checkbox's selected state mirrors isClientShow.
                b.checkbox.isSelected = item.isClientShow
                // Each timestamp is truncated to a multiple of 1000 before subtracting: start 1500
                // and end 4200 give (4 - 1) * 1000 = 3000, which is passed to DurationFormatter.
                b.duration.text =
                    DurationFormatter.format(((it.endTime / 1000) - (it.startTime / 1000)) * 1000)
                // The title falls back from videoTitle to draftsTitle, then to a date built from
                // the draft id.
                b.title.text = if (it.videoTitle.isNullOrEmpty().not()) {
                    it.videoTitle
                } else {
                    if (it.draftsTitle.isNullOrEmpty().not()) {
                        it.draftsTitle
                    } else {
                        // The Chinese characters are not pattern letters, so SimpleDateFormat
                        // copies them literally; Date reads the id as epoch milliseconds.
                        val formatter = SimpleDateFormat("草稿yyyyMMdd")
                        formatter.format(Date(it.id.toLong()))
                    }
                }
                val formatter = SimpleDateFormat("更新于 MM-dd HH:mm")
                // Date reads updateTime as epoch milliseconds, formatted in the device's default
                // time zone.
                b.time.text = formatter.format(Date(it.updateTime))
            }
        }
    }

    inner class UpLoadHolder(val b: MineDraftsUploadingItemBinding) :
        RecyclerView.ViewHolder(b.root) {
        init {
            // All four handlers make the same call; the listener tells root, retry, works and
            // delete clicks apart only by the view argument.
            b.root.doOnClick {
                this@DraftsAdapter.onItemClick(0, this@UpLoadHolder, it)
            }
            b.tvRetry.doOnClick {
                this@DraftsAdapter.onItemClick(0, this@UpLoadHolder, it)
            }
            b.tvMineWorks.doOnClick {
                this@DraftsAdapter.onItemClick(0, this@UpLoadHolder, it)
            }
            b.ivDelete.doOnClick {
                this@DraftsAdapter.onItemClick(0, this@UpLoadHolder, it)
            }
        }

        fun bindData(item: DraftsFeedBean) {
            item.draftsModel?.let {
                it.cover?.let { cover ->
                    if (cover.isNotEmpty()) {
                        b.ivCover.setImageURI(it.cover)
                    }
                }
                // Statuses 1 and 2 show a percentage, 3 shows success, -1 shows failure, and any
                // other status shows empty text.
                b.tvUploadStatus.text = when (it.status) {
                    1, 2 -> {
                        // Integer percentage: progress 250 of size 1000 gives 25000 / 1000 = 25%.
                        // The size check avoids dividing by zero.
                        if (it.size > 0L) {
                            "视频发布中..." + ((it.progress * 100) / it.size) + "%"
                        } else {
                            b.progress.progress = 0
                            "视频发布中...0%"
                        }
                    }

                    3 -> "视频发布成功，请前往"
                    -1 -> "视频发布失败！"
                    else -> ""
                }
                // Only status 3 shows the works link; only status -1 shows delete and retry.
                b.tvMineWorks.isVisible = it.status == 3
                b.ivDelete.isVisible = it.status == -1
                b.tvRetry.isVisible = it.status == -1
                b.progress.isVisible = it.status == 2
                        || it.status == 3
                        || it.status == 1
                //加载进度条
                if (b.progress.isVisible) {
                    // The max is the size and the bar position is the raw progress, so the fill
                    // matches the text's ratio; both Long values are narrowed to Int.
                    b.progress.setMax(it.size.toInt())
                    b.progress.progress = it.progress.toInt()
                }
            }
        }
    }
}
