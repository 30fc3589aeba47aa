/*
 * Shows AI-generated drafts as a single-layout RecyclerView list. onCreateItemViewHolder always
 * inflates the same binding. onBindItemViewHolder sets checkbox visibility from editable, then
 * calls bindData, which fills the cover, title and update time from the item's video content and
 * chooses the checkbox icon. Row clicks go to the adapter's onItemClick with the row view.
 */
package com.yixia.youguo.page.mine.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.ixrorel.basic.view.doOnClick
import com.yixia.module.common.core.BaseListAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.mine.bean.DraftsAiListBean
import app.binding2.ItemMineDraftsAiBinding
import com.facebook.common.util.UriUtil
import java.text.SimpleDateFormat
import java.util.Date

/**
 * @desc  AI草稿箱 adapter
 */
class DraftsAiAdapter : BaseListAdapter<DraftsAiListBean, DraftsAiAdapter.EditHolder>(0) {

    /**
     * Only onBindItemViewHolder reads this, so a change applies to rows bound after it.
     */
    var editable = false

    override fun onBindItemViewHolder(
        holder: EditHolder, viewType: Int, position: Int, payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // A null item leaves the holder as it was.
        item?.let {
            holder.b.checkbox.visibility = if (editable) View.VISIBLE else View.GONE
            holder.bindData(item)
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): EditHolder {
        val binding = ItemMineDraftsAiBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EditHolder(binding)
    }

    inner class EditHolder(val b: ItemMineDraftsAiBinding) :
        RecyclerView.ViewHolder(b.root) {
        init {
            b.root.doOnClick {
                this@DraftsAiAdapter.onItemClick(0, this@EditHolder, it)
            }
        }

        /**
         * publishStatus 1 shows a generating placeholder, 2 loads the real cover url, and 3 shows
         * a failure image; any other value leaves the previous image in place.
         */
        private fun setupCover(url: String, publishStatus: Int) {
            when (publishStatus) {
                1 -> b.coverImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.ic_ai_generating_defalut))
                2 -> b.coverImage.setImageURI(url)
                3 -> b.coverImage.setImageURI(UriUtil.getUriForResourceId(R.drawable.ic_ai_generating_fail))
            }
        }

        @SuppressLint("SimpleDateFormat")
        fun bindData(item: DraftsAiListBean) {
            // Null content skips the cover, title and time, but the checkbox icon below is still
            // set.
            val videoBean = item.feedBean.content as ContentMediaVideoBean?
            videoBean?.let {
                setupCover(videoBean.cover.url, item.publishStatus)
                b.titleText.text = videoBean.info.title
                val formatter = SimpleDateFormat("更新于 MM-dd  HH:mm")
                // Date reads addTime as epoch milliseconds; note that the pattern above has two
                // spaces before the hour.
                b.timeText.text = formatter.format(Date(videoBean.info.addTime))
            }
            // When canDelete is false, a fixed icon is shown regardless of isClientShow; otherwise
            // isClientShow picks the checked or unchecked icon.
            if (item.canDelete().not()) {
                b.checkbox.setImageResource(R.drawable.icon_series_not_can_cache)
            } else {
                if (item.isClientShow) {
                    b.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_p)
                } else {
                    b.checkbox.setImageResource(R.drawable.icon_series_cache_checkbox_n)
                }
            }
        }
    }
}
