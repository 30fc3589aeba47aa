/*
 * Shows the reasons a user can pick when filing a report, with one choice allowed at a time and
 * optional free text. The secondary constructor picks the reason list from the user config
 * according to the type string, and falls back to a single default reason when that list is empty.
 * An item whose id is "-1000" is drawn as an edit row, and the text typed there is written back
 * into that item. Every other item is a checkable row: a tap stores its index in mPosition and
 * rebinds the whole list. getSelected then reads back the item at that index.
 */
package com.yixia.youguo.page.video.adapter

import util.CollectionUtils
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.core.BaseListAdapter
import bean.ReportReasonBean
import account.UserManager
import app.binding2.ItemReportBinding
import app.binding2.ItemReportEditBinding

class ReportAdapter() : BaseListAdapter<ReportReasonBean, RecyclerView.ViewHolder>() {

    /**
     * Index of the chosen reason in items. It starts at -1 (nothing chosen) and changes only when
     * a normal row's check view is clicked.
     */
    private var mPosition = -1

    /**
     * Returns null while mPosition fails the index check against items, including the initial -1.
     */
    fun getSelected(): ReportReasonBean? = if (CollectionUtils.isValidIndex(mPosition, items)) {
        getItem(mPosition)
    } else {
        null
    }


    override fun getChildViewType(position: Int): Int {
        // "-1000" marks the free-text "other" reason
        return if (getItem(position).getId() == "-1000") {
            VIEW_TYPE_OTHER
        } else {
            VIEW_TYPE_NORMAL
        }
    }
    override fun onBindItemViewHolder(
        holder: RecyclerView.ViewHolder,
        viewType: Int,
        position: Int,
        payloads: List<Any>
    ) {

        // Holders are recycled, so the watcher left by an earlier bind is removed first. Otherwise
        // each bind would stack another listener that writes into a different item.
        if (viewType == VIEW_TYPE_OTHER) {
            (holder as HolderEdit).watcher?.let { holder.b.editDetailReason.removeTextChangedListener(it) }
            val watcher = object :
                TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {


                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                // Copies the full text into the bound item on every change and updates the
                // counter. For example, typing "abc" shows "3/100".
                override fun afterTextChanged(s: Editable?) {
                    val  length=s?.length
                    getItem(position).setText(s.toString())

                    (holder as HolderEdit).b.tvInputCount?.setText("${length}/100")
                }

            }
            holder.watcher = watcher
            holder.b.editDetailReason.addTextChangedListener(watcher)
        } else {
            (holder as Holder).b.textView.text = getItem(position).getText()
            // Only the row at mPosition shows as selected. The notifyDataSetChanged in the click
            // handler is what clears the previously checked row.
            holder.b.checkView.isSelected = mPosition == position
            holder.b.checkView.setOnClickListener(object : OnSingleClickListener() {
                override fun onDo(v: View?) {
                    // Stores the selection before onItemClick runs, so a listener calling
                    // getSelected already sees the new item. The full rebind then refreshes every
                    // check mark.
                    mPosition = position
                    onItemClick(position, holder, holder.b.checkView)
                    notifyDataSetChanged()
                }
            })
            // Tapping the text forwards to the check view, so both go through the same
            // single-click handler.
            holder.b.textView.setOnClickListener {
                holder.b.checkView.performClick()
            }
        }

    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_OTHER) {
            HolderEdit(
                ItemReportEditBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent, false
                )
            )
        } else {
            Holder(
                ItemReportBinding.inflate(
                    LayoutInflater.from(parent?.context),
                    parent, false
                )
            )
        }
    }

    /**
     * Type "1", "2" or "3" selects a config list. Any other value, including null, yields an empty
     * list and therefore the fallback below.
     */
    constructor(type: String?) : this() {

        val reasons = when (type) {
            "1" ->{
                UserManager.getInstance().getConfig().reportCause
            }
            "2" -> {
                UserManager.getInstance().getConfig().reportQuestionReason
            }
            "3" -> {
                UserManager.getInstance().getConfig().reportUser
            }
            else -> {
                arrayListOf()
            }
        }

        if (!CollectionUtils.isEmpty(reasons)) {
            addAll(reasons)
        }else {
            // The fallback item has id 0, not "-1000", so it is shown as a normal checkable row.
            add(ReportReasonBean(0).apply {
                this.text = "内容违规"
            })
        }
    }

    inner class Holder(val b: ItemReportBinding) : RecyclerView.ViewHolder(b.root)
    inner class HolderEdit(val b: ItemReportEditBinding) : RecyclerView.ViewHolder(b.rootView) {
        /**
         * Keeps the last attached listener so the next bind can detach it.
         */
        var watcher: TextWatcher? = null
    }

    companion object{
        /**
         * Values returned by getChildViewType and used by onCreateItemViewHolder to choose the
         * layout.
         */
        const val VIEW_TYPE_OTHER = 2002
        const val VIEW_TYPE_NORMAL = 1001
    }
}
