/*
 * Binds theme feed items into cards, each holding a title, a collect count, a selected state and a
 * nested two-column staggered grid of the theme's videos. Each bind builds a fresh
 * DiscoverThemeItemAdapter from the item's logData and bean.list, so the inner grid never carries
 * videos over from the theme the holder showed before. The card and its topic button both report
 * clicks through onItemClick with index 0, and the button is behind a 500 ms debounce.
 */
package com.yixia.youguo.page.discover.adapter

import util.DensityUtil
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import format.CountFormatter
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.yixia.youguo.page.discover.response.ThemeBean
import app.ui.adapter.LoadingRecyclerAdapter
import feed.FeedItem
import app.binding2.ItemDiscoverThemeBinding

class DiscoverThemeAdapter(val context: Context, var isCollect:Boolean=false) :
    LoadingRecyclerAdapter<FeedItem, DiscoverThemeAdapter.ItemDiscoverThemeViewHolder>(0) {

    inner class ItemDiscoverThemeViewHolder(val binding: ItemDiscoverThemeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemDiscoverThemeBinding.inflate(LayoutInflater.from(parent?.context),parent,false)
        return ItemDiscoverThemeViewHolder(itemBinding)
    }

    override fun onBindItemViewHolder(
        holder: ItemDiscoverThemeViewHolder,
        viewType: Int,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A new listener is made on every bind, so its debounce time starts at 0 again after each
        // rebind. Clicks at 1000 ms and 1300 ms differ by 300, which is below 500, so the second
        // is dropped. A click at 1600 ms passes because mLastClickTime moves only on accepted
        // clicks, and 600 is not below 500.
        holder.binding.topicButton.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500 // 点击间隔，单位毫秒
            override fun onClick(v: View?) {
                if (v != null) {
                    val nowTime = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime
                    onItemClick(0,holder,v)
                }
            }
        })
        holder.binding.root.setOnClickListener {
            onItemClick(0,holder,it)
        }
        getItem(position)?.let { listBean ->
            (listBean.content as ThemeBean?)?.let { bean ->
                with(holder.binding) {
                    setTopicTitle(bean.info.title)
                    setTitleText("${CountFormatter.format(bean.stats.themeCollectNum)} 人收藏")
                    setTopicSelected(bean.relation.themeCollect)
                    // Creating a new inner adapter per bind, rather than clearing a shared one,
                    // keeps each card's videos and log data separate.
                    val itemThemeDiscoverAdapter =
                        DiscoverThemeItemAdapter(getItem(position).logData)
                    recyclerView.adapter = itemThemeDiscoverAdapter
                    recyclerView.layoutManager =
                        StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    // Decorations stack if added again, so this guard adds the 8dp spacing only on
                    // the first bind of this RecyclerView, and later rebinds reuse it.
                    if (recyclerView.itemDecorationCount == 0) {
                        recyclerView.addItemDecoration(
                            GridSpacingItemDecoration(
                                1,
                                2,
                                0,
                                DensityUtil.dp2px(context, 8F).toInt(),
                                0
                            )
                        )
                    }
                    // The fresh adapter is filled only after it and the layout manager are
                    // attached, then notifyDataSetChanged lays out the whole list at once.
                    itemThemeDiscoverAdapter.addAll(bean.list)
                    itemThemeDiscoverAdapter.notifyDataSetChanged()
                    executePendingBindings()
                }
            }
        }
    }


}
