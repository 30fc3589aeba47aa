/*
 * Shows a subscription feed of videos in a recycler with pull-to-refresh, topped by a search bar
 * that flips through hot search words. The list state (mAdapter, mRecyclerView, mBinding) is
 * inherited from BaseAutoVideoFragment, and this class only hooks behaviour onto it: a scroll
 * listener starts auto-play when the list comes to rest, item clicks route to detail or
 * full-screen playback, and follow or refresh events jump back to the top and reload. EventBus
 * registration follows the view lifecycle, registering in onViewCreated and unregistering in
 * onDestroyView.
 */
package com.yixia.youguo.page.follow

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.core.feed.FeedItemViewHolder
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.R
import util.DensityUtil
import com.yixia.youguo.page.common.BaseAutoVideoFragment
import com.yixia.youguo.page.follow.viewmodel.SubscribeHeadFragmentViewModel
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.search.SearchActivity
import com.yixia.youguo.widget.HomeSearchIconWidget
import app.binding2.FragmentFollowItemBinding
import event.FollowChangedEvent
import event.RefreshEvent
import feed.FeedItem
import change.DataChange
import org.greenrobot.eventbus.ThreadMode

class SubscribeOldFragment :
    BaseAutoVideoFragment<SubscribeHeadFragmentViewModel, FragmentFollowItemBinding>() {

    /**
     * Read lazily from the fragment arguments; it is null when there is no argument bundle or no
     * "categoryId" key.
     */
    private val categoryId: String? by lazy {
        arguments?.getString("categoryId")
    }

    private var mFragmentNotBody: Fragment? = null
    /**
     * Scoped to the activity, so it is shared with other users of the same activity; being lazy,
     * it must first be read only after the fragment is attached, or requireActivity throws.
     */
    private val mNavIndexViewModel: NavIndexViewModel by lazy {
        ViewModelProvider(requireActivity()).get(NavIndexViewModel::class.java)
    }

    override val adapter: HeaderLoadMoreAdapter<FeedItem, FeedItemViewHolder>?
        get() = null

    override val recyclerView: RecyclerView?
        get() = mBinding?.recyclerView

    override fun layoutRes(): Int = R.layout.fragment_follow_item_layout

    override val swiprefView: SmartRefreshLayout?
        get() = mBinding?.smartRefresh

    override fun createViewModel() = ViewModelProvider(this).get(SubscribeHeadFragmentViewModel::class.java)

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events stop arriving once the view is
        // gone.
        EventBus.getDefault().unregister(this)
    }

    override fun onInitView(v: View) {
        super.onInitView(v)
    }

    private val liveDataChange: MutableLiveData<DataChange> by lazy { MutableLiveData<DataChange>() }

    override fun onRefreshData() {
        super.onRefreshData()
    }

    override fun onRequestData() {
        super.onRequestData()
    }

    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mRecyclerView?.let { recycler ->
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Auto-play is handled only when the adapter is a FeedPlayAdapter; any other
                    // adapter ignores scroll changes.
                    if (mAdapter !is FeedPlayAdapter) {
                        return
                    }
                    // SETTLING gets past this filter, but the when below acts only on IDLE, so a
                    // settling fling does nothing until it reaches rest.
                    if (newState != RecyclerView.SCROLL_STATE_IDLE && newState != RecyclerView.SCROLL_STATE_SETTLING) {
                        return
                    }
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            // The is-check above showed mAdapter non-null, so the !! holds here;
                            // with zero or one item, auto-play is skipped.
                            if (mAdapter?.size()!! <= 1) {
                                return
                            }
                            autoVideo()
                        }
                    }
                }
            })
        }
        mAdapter?.setOnItemClickListener { which, view, position ->
            onItemClick(which, view, position)
        }


        // Each emission rebuilds the flipper from scratch: old children are removed, one widget
        // per hot word is added with a 10dp start margin, then flipping restarts. For example,
        // three words give three children shown in turn.
        mNavIndexViewModel.hotSearchSource?.data()?.observe(viewLifecycleOwner) {
            mBinding?.topNavigation?.viewfliper?.removeAllViews()
            it.data.forEach { data ->
                val homeSearchIconWidget = HomeSearchIconWidget(requireContext())
                homeSearchIconWidget.setText(data.word)
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                params.marginStart = DensityUtil.dp2px(requireContext(), 10).toInt()
                params.gravity = Gravity.START
                mBinding?.topNavigation?.viewfliper?.addView(homeSearchIconWidget, params)
            }
            mBinding?.topNavigation?.viewfliper?.startFlipping()
        }
        // Debounces clicks: a click within 500 ms of the last accepted one is ignored. Only
        // accepted clicks update mLastClickTime, so clicks at 0, 300 and 600 ms run at 0 and 600
        // only.
        mBinding?.topNavigation?.rootView?.setOnClickListener(object : View.OnClickListener {
            private var mLastClickTime: Long = 0
            private var TIME_INTERVAL: Long = 500 // 连击间隔

            override fun onClick(v: View?) {
                v?.let {
                    val nowTime: Long = System.currentTimeMillis()
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        // 连续点击
                    } else {
                        // 单次点击
                        mLastClickTime = nowTime
                        // With no words loaded, the click has nothing to search for.
                        if ((mBinding?.topNavigation?.viewfliper?.childCount ?: 0) <= 0) {
                            return
                        }
                        // Picks the word currently visible in the flipper, so the search opens
                        // with whatever the user was looking at.
                        val child = mBinding?.topNavigation?.viewfliper?.displayedChild?.let { index ->
                            mBinding?.topNavigation?.viewfliper?.get(
                                index
                            )
                        }
                        if (child is HomeSearchIconWidget) {
                            SearchActivity.start(
                                requireActivity(),
                                child.text?.text.toString()
                            )
                        }
                    }
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration happens per view creation, matching the unregister in onDestroyView.
        EventBus.getDefault().register(this)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubscribeAction(event: FollowChangedEvent) {
        onRefresh()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserLogin(event: RefreshEvent) {
        onRefresh()
    }

    /**
     * Scrolling to position 0 first means the reloaded first page is shown from its top instead of
     * the old scroll offset.
     */
    private fun onRefresh() {
        mRecyclerView?.scrollToPosition(0)
        onRequestData()
    }

    /**
     * 点击事件总归
     * @param which Int
     * @param view View?
     * @param position Int
     */
    private fun onItemClick(which: Int, view: View?, position: Int) {
        // Dispatches on the clicked view's id. Both item_root and btn_comment open the detail
        // page, and the comment button passes an extra argument of 1. The nullable cast throws if
        // content is a non-null object of another type. Ids not listed are ignored.
        when (view?.id) {
            R.id.item_root -> {
                mAdapter?.items?.get(position)?.apply {
                    (content as ContentMediaVideoBean?)?.also { contentMedia ->
                        //跳转到更详细页
                        jumpVideoDetail(position, contentMedia)
                    }
                }
            }
            R.id.btn_full_screen -> {
                fullScreenPlay(position, view, false)
            }
            R.id.btn_comment -> {
                mAdapter?.items?.get(position)?.apply {
                    (content as ContentMediaVideoBean?)?.also { contentMedia ->
                        jumpVideoDetail(position, contentMedia, 1)
                    }
                }
            }

        }
    }
}
