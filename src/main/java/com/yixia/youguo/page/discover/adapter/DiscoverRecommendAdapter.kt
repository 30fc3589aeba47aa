/*
 * Binds theme feed items into a grid of cells that show a name, a total and a cover for the
 * discover recommend list. onCreateItemViewHolder inflates one DiscoveryGridItemBinding per
 * holder. onBindItemViewHolder fills that binding from the ThemeBean in the item's content and
 * attaches a click that is reported through onItemClick with index 0.
 */
package com.yixia.youguo.page.discover.adapter

import util.DensityUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.yixia.youguo.page.discover.response.ThemeBean
import com.facebook.common.util.UriUtil
import app.ui.adapter.LoadingRecyclerAdapter
import feed.FeedItem
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import app.binding2.DiscoveryGridItemBinding

class DiscoverRecommendAdapter : LoadingRecyclerAdapter<FeedItem, DiscoverRecommendAdapter.DiscoverRecommendThemeViewHolder>(0) {


    inner class DiscoverRecommendThemeViewHolder(val binding: DiscoveryGridItemBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = DiscoveryGridItemBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return DiscoverRecommendThemeViewHolder(itemBinding)
    }

    override fun onBindItemViewHolder(
        holder: DiscoverRecommendThemeViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A null item or null content skips all field binding and leaves the recycled cell's
        // earlier values in place, but the click listener below is still attached.
        getItem(position)?.let { bean ->
            with(holder.binding){
                (bean.content as ThemeBean?)?.let { themeBean ->
                    setName(themeBean.info.title)
                    // Only the theme titled "全部" shows its total. Every other theme gets a total
                    // of 0 and a freshly loaded cover.
                    if(themeBean.info.title=="全部"){
                        setTotal(themeBean.total)
                    }else{
                        setTotal(0)
                        // Passing the current controller to setOldController lets Fresco reuse it
                        // instead of building a new one. ResizeOptions has the pipeline decode the
                        // cover at 44dp square, for example 132 px where dp2px scales by 3, rather
                        // than at full size.
                        cover.controller =
                            (Fresco.newDraweeControllerBuilder().setOldController(cover.controller) as PipelineDraweeControllerBuilder)
                                .setImageRequest(
                                    ImageRequestBuilder
                                        .newBuilderWithSource(UriUtil.parseUriOrNull(themeBean.cover.url))
                                        .setResizeOptions(
                                            ResizeOptions(
                                                DensityUtil.dp2px(cover.context, 44F).toInt(), DensityUtil.dp2px(cover.context, 44F).toInt()
                                            )
                                        )
                                        .build()
                                ).build()
                    }
                    // Applies the binding values now instead of on the next frame, so the recycled
                    // cell is measured with this item's data.
                    executePendingBindings()
                }
            }
        }
        // This is set on every bind and replaces the previous listener. The holder itself is
        // passed rather than a position captured now.
        holder.binding.root.setOnClickListener {
            onItemClick(0,holder,holder.binding.root)
        }
    }

}
