/*
 * Lists series beans, showing each one's cover, name, video count and creation date. Binding a row
 * near the end of the list asks the base adapter for the next page. The editable flag shows a
 * checkbox on each row, and the bean's isSelected sets the row's selected state. Clicks go through
 * a listener that each holder sets once and that passes 0 to onItemClick.
 */
package com.yixia.youguo.page.mine.adapter

import util.DensityUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemMineSeriesBinding
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.know.library.util.TimeUtil
import com.yixia.module.common.bean.SeriesBean
import com.yixia.module.common.core.BaseListAdapter
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions

/**
 * 说明：我的首页-系列列表
 *
 */
class MineSeriesAdapter : BaseListAdapter<SeriesBean, MineSeriesAdapter.Holder>(0) {
    /**
     * This flag is read only while binding, so rows already on screen show the change only after
     * they are bound again.
     */
    var editable: Boolean = false
    /**
     * The base binding runs first, then the paging check. With size() 20, position 18 gives 2,
     * which is below 3, and calls doLoading(); position 17 gives 3 and does not. The call only
     * happens when canLoadMore() allows it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        // 接近列表末尾时加载下一页
        if (canLoadMore() && size() - position < 3) {
            doLoading()
        }

    }
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMineSeriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindItemViewHolder(
        holder: Holder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        holder.b.checkbox.isVisible = editable
        val bean = getItem(position) as SeriesBean
        holder.b.tvTitle.text = bean.name
        // Clearing the controller first means setOldController below always receives null, so
        // every bind builds a fresh controller and a failed load cannot leave the old cover
        // showing.
        holder.b.ivCover.controller = null
        // Decoding is limited to 134 by 74 dp in pixels, the same size as the other list covers.
        val request = ImageRequestBuilder
            .newBuilderWithSource(UriUtil.parseUriOrNull(bean.cover))
            .setResizeOptions(
                ResizeOptions(
                    DensityUtil.dp2px(holder.b.root.context, 134).toInt(),
                    DensityUtil.dp2px(holder.b.root.context, 74).toInt()
                )
            )
            .build()

        holder.b.ivCover.controller = Fresco
            .newDraweeControllerBuilder()
            .setOldController(holder.b.ivCover.controller)
            .setImageRequest(request)
            .build()
        holder.b.tvName.text = bean.name
        // A literal Chinese suffix follows the count, which is why SetTextI18n is suppressed.
        holder.b.tvDuration.text = bean.count.toString() + "个视频"
        holder.b.tvCreateTime.text =
            TimeUtil.dateToString(bean.createTime)
        // The selected state comes from the bean, not from the adapter, so toggling selection
        // means updating the bean and then rebinding.
        holder.b.root.isSelected = bean.isSelected
    }


    inner class Holder(val b: ItemMineSeriesBinding) : RecyclerView.ViewHolder(b.root) {
        init {
            b.root.setOnClickListener {
                this@MineSeriesAdapter.onItemClick(0, this, it)
            }
        }
    }

}
