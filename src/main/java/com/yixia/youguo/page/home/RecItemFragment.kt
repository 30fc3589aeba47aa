/*
 * Shows a category's video feed in a refresh layout and starts playback when scrolling stops. The
 * category id from the arguments goes into the view model's request when that model is created.
 * The scroll listener calls autoVideo each time the list comes to rest. The click listener sends
 * taps on a row, its comment button or its full screen button to the base class's detail and full
 * screen helpers, and onRefresh returns to the top and starts a pull-to-refresh.
 */
package com.yixia.youguo.page.home

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.feed.FeedItemViewHolder
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.common.BaseAutoVideoFragment
import com.yixia.youguo.page.home.viewmodel.RecItemFragmentViewModel
import app.binding2.HomeRecBinding
import feed.FeedItem

open class RecItemFragment : BaseAutoVideoFragment<RecItemFragmentViewModel, HomeRecBinding>() {

    /**
     * Null when the argument is absent.
     */
    private val categoryId by lazy {
        arguments?.getString("categoryId")
    }

    /**
     * Lets autoVideo run when scrolling stops even if the list holds one item or fewer; it is
     * reset to false whenever that check fails.
     */
    private var isAutoPlay = false

    override fun layoutRes(): Int {
        return R.layout.fragment_home_rec_layout
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recyclerView
    }

    override fun getSwiprefView(): SmartRefreshLayout? {
        return mBinding?.smartRefresh
    }

    override fun createViewModel(): RecItemFragmentViewModel {
        return ViewModelProvider(this)[RecItemFragmentViewModel::class.java].apply {
            // toString turns a missing category into the text "null".
            requestDataBean.cateId = categoryId.toString()
        }
    }

    override fun getAdapter(): HeaderLoadMoreAdapter<FeedItem, FeedItemViewHolder>? {
        return null
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)

        mRecyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Only a FeedPlayAdapter starts playback, and this check also means mAdapter is
                // not null for the size call below.
                if (mAdapter is FeedPlayAdapter) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {

                        // Settling passes the outer check, but only the idle state acts, so
                        // playback starts once the list has fully stopped.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // For example, with three items autoVideo runs; with one item it runs
                            // only if isAutoPlay is already true.
                            if (mAdapter?.size()!! > 1 || isAutoPlay) {
                                autoVideo()
                            } else {
                                isAutoPlay = false
                            }
                        }
                    }
                }
            }

        })

        // The clicked view's id picks the action, and any other id does nothing.
        mAdapter?.setOnItemClickListener { _, view, position ->
            when (view?.id) {
                R.id.item_root -> {
                    // The item content is cast to ContentMediaVideoBean, and if items is null,
                    // null is passed.
                    jumpVideoDetail(
                        position,
                        (mAdapter?.items?.get(position) as FeedItem?)?.content as ContentMediaVideoBean?
                    )
                }

                R.id.btn_comment -> {
                    // Opens the same target as a row tap, with an extra argument of 1.
                    jumpVideoDetail(
                        position,
                        (mAdapter?.items?.get(position) as FeedItem?)?.content as ContentMediaVideoBean?,
                        1
                    )

                }

                R.id.btn_full_screen -> {
                    // Passes the tapped button view and false.
                    fullScreenPlay(position, view, false)
                }

            }
        }
    }

    /**
     * Scrolls to the top first, so the refresh starts from the first row.
     */
    fun onRefresh() {
        mRecyclerView?.scrollToPosition(0)
        mSwiprefView?.autoRefresh()
    }

}
