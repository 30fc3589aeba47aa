/*
 * Shows a two-column grid of hot search terms under a title that is hidden when there are none.
 * Callers load the list through initData, which replaces the adapter's contents, and set the
 * listener with setHistoryClick or the property. Tapping a term sends the listener a JSON object
 * whose only key is that term and whose value is 2.
 */
package com.yixia.know.widgets

import util.DensityUtil
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding2.RecommendSearchLayoutBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.ixrorel.basic.recycler.GridSpacingDecoration
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.yixia.youguo.R
import com.yixia.youguo.page.search.adapter.HotSearchAdapter
import com.yixia.youguo.page.search.bean.HotSearchCommendBean
import org.json.JSONObject

class RecommendSearchWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout when the property is initialised, which happens before
     * the init block below, so the list view already exists there.
     */
    private val binding: RecommendSearchLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.widget_recommend_search_layout, this, true
        )
    private val hotSearchAdapter: HotSearchAdapter by lazy { HotSearchAdapter() }
    var onSearchHistoryClickListener: OnSearchHistoryClickListener? = null

    init {
        /**
         * 热搜list设置
         */
        with(binding.recommendSearchList)
        {
            layoutManager = GridLayoutManager(context, 2)
            // Two spacing decorations are stacked on the same grid, and RecyclerView adds up the
            // offsets each one reports for an item.
            addItemDecoration(
                GridSpacingItemDecoration(
                    RecyclerView.VERTICAL,
                    2,
                    DensityUtil.dp2px(context, 45).toInt(),
                    DensityUtil.dp2px(context, 22).toInt()
                )
            )
            addItemDecoration(
                GridSpacingDecoration(
                    RecyclerView.VERTICAL,
                    2,
                    DensityUtil.dp2px(context, 26).toInt(),
                    0
                )
            )
            adapter = hotSearchAdapter
            hotSearchAdapter.setOnItemClickListener(binding.recommendSearchList) { _, _, position ->
                val json = JSONObject()
                // The position indexes the adapter's current items, and the !! operators throw if
                // the item list or the tapped word is null.
                json.put(hotSearchAdapter.items!![position].word!!, 2)
                onSearchHistoryClickListener?.onSearchAction(json)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun initData(data: ArrayList<HotSearchCommendBean>?) {
        // The title shows only for a non-null, non-empty list; null or an empty list hides it, and
        // the grid is still cleared below.
        binding.tvTitle.visibility = (data != null && data.isNotEmpty()).run {
            if (this) VISIBLE else GONE
        }
        hotSearchAdapter.clear()
        hotSearchAdapter.addAll(data)
        // The size is set only for non-null data, so a null list leaves the previous size in
        // place.
        data?.let { hotSearchAdapter.size = it.size }
        hotSearchAdapter.notifyDataSetChanged()
    }

    fun setHistoryClick(onSearchHistoryClickListener: OnSearchHistoryClickListener) {
        this.onSearchHistoryClickListener = onSearchHistoryClickListener
    }
}
