/*
 * Shows a category's topic feed as a two-column grid with pull-to-refresh, on top of a shared list
 * base class. The category id and sort type are read lazily from the fragment arguments and passed
 * to the view model factory, so the arguments must be set before the view model is first read.
 * onInitView gives the view model its source code, picks up the refresh layout, builds the grid
 * and keeps the one adapter it creates in mAdapter. It then stores the list in mRecyclerView.
 */
package com.yixia.youguo.page.discover

import util.DensityUtil
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemTopicLayoutBinding
import com.ixrorel.basic.recycler.GridSpacingDecoration
import com.ixrorel.basic.recycler.GridSpacingItemDecoration
import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.youguo.R
import com.yixia.youguo.page.discover.adapter.TopicItemAdapter
import com.yixia.youguo.page.discover.viewmodel.TopicItemFragmentViewModel
import feed.FeedItem

class TopicItemFragment :
    BaseThemeListFragment<TopicItemAdapter.TopicItemAdapterViewHolder, TopicItemFragmentViewModel, ItemTopicLayoutBinding>() {
    /**
     * requireArguments throws when no Bundle was set, and a Bundle without the key yields an empty
     * string.
     */
    private val cateId: String by lazy {
        requireArguments().getString(CATEID, "")
    }
    private val topicSortType: String by lazy {
        requireArguments().getString(TOPIC_SORT_TYPE, "")
    }
    /**
     * Reads the same key as topicSortType, so both always hold the same value.
     */
    private val sortType by lazy {
        requireArguments().getString(TOPIC_SORT_TYPE, "")
    }
    /**
     * The factory lambda runs on first access and reads cateId and topicSortType at that point.
     */
    private val viewModel: TopicItemFragmentViewModel by viewModels {
        TopicItemFragmentViewModel.TopicItemFragmentViewModelFactory(
            requireActivity().application,
            cateId, topicSortType
        )
    }

    override fun fromSource(): Int {
        // Only an exact "hot" gives 130012. "new", an empty string or any other value gives
        // 130013.
        return if (sortType == TOPIC_SORT_TYPE_HOT) {
            130012
        } else {
            130013
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_item_topic_layout

    override fun getAdapter(): HeaderLoadMoreAdapter<FeedItem, TopicItemAdapter.TopicItemAdapterViewHolder> =
        TopicItemAdapter()

    override fun getRecyclerView(): RecyclerView? = mBinding?.recyclerView

    override fun getSwiprefView(): SmartRefreshLayout? = mBinding?.refreshLayout

    override fun onInitView(v: View) {
        mViewModel?.setSource(fromSource())
        mSwiprefView = getSwiprefView()
        val recyclerView = getRecyclerView()
        recyclerView?.apply {
            layoutManager = GridLayoutManager(this@TopicItemFragment.context, 2)
            val top = DensityUtil.dp2px(this@TopicItemFragment.context, 8).toInt()
            addItemDecoration(
                GridSpacingItemDecoration(1, 2, 0, top, 0)
            )
            addItemDecoration(
                GridSpacingDecoration(1, 2, DensityUtil.dp2px(requireContext(), 12).toInt(), 0)
            )
            // getAdapter builds a new TopicItemAdapter on each call, so it is called once here,
            // and that single instance goes to both mAdapter and the view.
            val itemAdapter = this@TopicItemFragment.getAdapter()
            mAdapter = itemAdapter
            adapter = itemAdapter
        }
        mRecyclerView = recyclerView
    }

    override fun createViewModel(): TopicItemFragmentViewModel = viewModel
}
