/*
 * Binds theme feed items into list rows that show a cover, a title, video and collect counts, and
 * buttons to collect, pin to top and undo a collect. isMyCollect picks between two button sets.
 * When true, the undo and sticky-top buttons show and the collect button hides; when false, the
 * reverse. Row, sticky-top and undo clicks go through onItemClick with index 0. The collect button
 * works through FavoriteClickHandler and keeps the shared collectCountlivedata in step with each
 * toggle.
 */
package com.yixia.youguo.page.discover.adapter

import util.DensityUtil
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.RecyclerView
import format.CountFormatter
import com.ixrorel.basic.view.ToastUtil
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.youguo.R
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.util.FavoriteClickHandler
import com.facebook.common.util.UriUtil
import app.ui.adapter.LoadingRecyclerAdapter
import feed.FeedItem
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import app.binding2.CategoryListItemBinding

/**
 * collectCountlivedata is supplied by the caller and shared by every row. source is copied into
 * each CollectReport.
 */
class EndTopicsAdapter(
    val collectCountlivedata: MediatorLiveData<Int>,
    val source: Int
) : LoadingRecyclerAdapter<FeedItem, EndTopicsAdapter.EndTopicsViewHolder>(0) {
    /**
     * This is read only during binding, so after changing it the caller must rebind the rows
     * before the buttons switch.
     */
    var isMyCollect: Boolean =false
    inner class EndTopicsViewHolder(val binding: CategoryListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Attached once per holder in init, so the debounce state lasts across rebinds of that
            // holder. For clicks at t, t+400 and t+500, the second is dropped because 400 is below
            // 500, and the third passes.
            binding.root.setOnClickListener (object :View.OnClickListener{
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500 // 点击间隔，单位毫秒
                override fun onClick(v: View?) {
                    if (v != null) {
                        val nowTime = System.currentTimeMillis()
                        if (nowTime - mLastClickTime < TIME_INTERVAL) {
                            return
                        }
                        mLastClickTime = nowTime
                        onItemClick(0,this@EndTopicsViewHolder,v)
                    }
                }
            })
        }
    }

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = CategoryListItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return EndTopicsViewHolder(itemBinding)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindItemViewHolder(
        holder: EndTopicsViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        getItem(position)?.let { listBean ->
            (listBean.content as ThemeBean?)?.let { bean ->
                with(holder.binding){
                    if (isMyCollect){
//                        我的收藏性的个人专区
                        btnUndoCollect.visibility=View.VISIBLE
                        btnStickyTop.visibility=View.VISIBLE
                        btnCollect.visibility=View.GONE
                    }else{
                        btnUndoCollect.visibility=View.GONE
                        btnStickyTop.visibility=View.GONE
                        btnCollect.visibility=View.VISIBLE
                    }
                    setCollect(bean.relation.themeCollect)
                    setTitle(bean.info.title)
                    // For example, 12 videos and 3 collects give both counts formatted by
                    // CountFormatter, joined as "<videos>视频 · <collects>收藏".
                    setRemark(CountFormatter.format(bean.stats.themeVideoNum) + "视频" + " · " + CountFormatter.format(bean.stats.themeCollectNum) + "收藏")
                    // As with the other covers, the old controller is handed over so Fresco can
                    // reuse it. The image is decoded at 40dp square.
                    coverView.controller =
                        (Fresco.newDraweeControllerBuilder().setOldController(coverView.controller) as PipelineDraweeControllerBuilder)
                            .setImageRequest(
                                ImageRequestBuilder
                                    .newBuilderWithSource(UriUtil.parseUriOrNull(bean.cover.url))
                                    .setResizeOptions(
                                        ResizeOptions(
                                            DensityUtil.dp2px(holder.itemView.context, 40F).toInt(),DensityUtil.dp2px(holder.itemView.context, 40F).toInt()
                                        )
                                    ).build()
                            ).build()

                    // A new handler is built per bind with this row's bean and a CollectReport
                    // stamped with source. Its callback ignores both of its arguments.
                    btnCollect.setOnClickListener(FavoriteClickHandler(bean, FavoriteClickHandler.FavoriteCallback { _, _ ->
                        val selected = !btnCollect.isSelected//本次状态
                        setCollect(selected)
                        if (selected) {
                            collectCountlivedata.value = collectCountlivedata.value?.plus(1)
                        } else {
                            collectCountlivedata.value = collectCountlivedata.value?.minus(1)
                        }
                        ToastUtil.showToast(holder.binding.btnCollect.context,if (selected) R.string.add_to_mine_collect else R.string.cancel_collect)
                    },CollectReport().also { it.source=source }
                    ))

//                    点击置顶

                    btnStickyTop.setOnClickListener {
                        onItemClick(0,holder,it)
                    }
//                    点击撤销收藏
                    btnUndoCollect.setSelected(true)
                    btnUndoCollect.setOnClickListener {
                        onItemClick(0,holder,it)
                    }

                }
            }
        }
        // Runs even when the item or its content is null, flushing whatever values the binding
        // already holds.
        holder.binding.executePendingBindings()


    }


}
