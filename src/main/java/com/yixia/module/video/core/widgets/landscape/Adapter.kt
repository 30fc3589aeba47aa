/*
 * Lists subtitle entries in a load-more list, showing each entry's name and marking as selected
 * the row whose language equals the adapter's language. Because language is a var, a changed value
 * shows only on rows bound after the change. Row clicks pass through a single-click listener into
 * the base adapter's item-click dispatch.
 */
package com.yixia.module.video.core.widgets.landscape

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.LoadMoreAdapter
import com.ixrorel.basic.view.OnSingleClickListener
import com.yixia.module.common.bean.SubtitleBean
import com.yixia.module.video.core.R

class Adapter(var language: String) : LoadMoreAdapter<SubtitleBean, Adapter.Holder>() {

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.m_video_widget_control_landscape_pop_subtitle_item_night, parent, false)
        return  Holder(v)
    }

    override fun onBindItemViewHolder(holder: Holder, viewType: Int, position: Int, payloads: MutableList<Any>) {
        val item = getItem(position)

        item?.apply {
            holder.tvSubtitle.text = this.name
            // this@Adapter is needed because inside apply a bare language refers to the item's own
            // field.
            holder.v.isSelected = this.language == this@Adapter.language
        }
    }

    inner class Holder(v : View) : RecyclerView.ViewHolder(v){

        val v: View
        val tvSubtitle: TextView

        init {
            this.v = v
            this.tvSubtitle = v.findViewById(R.id.tvSubTitle)
            v.setOnClickListener(object : OnSingleClickListener(){
                override fun onDo(v: View?) {
                    this@Adapter.onItemClick(0, this@Holder, v)
                }

            })
        }
    }
}
