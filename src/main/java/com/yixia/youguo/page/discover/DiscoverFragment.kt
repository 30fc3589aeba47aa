/*
 * Shows a list of themes under a header widget, with a bar of flipping hot-search words on top.
 * The first load is held back until the first onResume after the view is created: that call sets
 * isLoad, attaches the data observer and starts loading. Until then, onRequestData and
 * RefreshEvents do nothing. Theme collect events update both the main list and the header's
 * collect list. An activity-scoped nav view model supplies the hot-search words and tab
 * notifications, and the explore-tab notification scrolls the list to the top and refreshes it.
 */
package com.yixia.youguo.page.discover

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.get
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding2.FragmentDiscoverBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.recycler.HeaderLoadMoreAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.yixia.know.library.actions.ActionCollectForThemeList
import com.yixia.know.library.event.ThemeCollectEvent
import com.yixia.know.library.mvvm.view.BaseListOldFragment
import com.yixia.youguo.R
import com.yixia.youguo.page.discover.adapter.DiscoverThemeAdapter
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.discover.viewmodel.DiscoverViewModel
import com.yixia.youguo.page.index.viewmodel.NavIndexViewModel
import com.yixia.youguo.page.search.SearchActivity
import com.yixia.youguo.statistics.bean.SearchBaseEvent
import com.yixia.youguo.widget.BottomNavWidget
import com.yixia.youguo.widget.DiscoverHeadWidget
import com.yixia.youguo.widget.HomeSearchIconWidget
import util.DensityUtil
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics
import feed.FeedItem
import event.RefreshEvent

class DiscoverFragment :
    BaseListOldFragment<FeedItem, DiscoverThemeAdapter.ItemDiscoverThemeViewHolder, DiscoverViewModel, FragmentDiscoverBinding>() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance. It is
     * created lazily on first use, which must come after the fragment is attached, because
     * requireActivity throws before that.
     */
    private val mNavIndexViewModel: NavIndexViewModel by lazy {
        ViewModelProvider(requireActivity())[NavIndexViewModel::class.java]
    }

    override fun getAdapter(): HeaderLoadMoreAdapter<FeedItem, DiscoverThemeAdapter.ItemDiscoverThemeViewHolder> {
        return DiscoverThemeAdapter(requireContext())
    }

    override fun getRecyclerView(): RecyclerView? {
        return mBinding?.recyclerView
    }

    override fun getSwiprefView(): SmartRefreshLayout? {
        return mBinding?.smartRefresh
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Resetting the flag makes the next onResume on a re-created view attach a new observer
        // and load again. The old observer was bound to the destroyed view's lifecycle.
        isLoad = false


    }

    /**
     * 收藏
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventHappen(event: ThemeCollectEvent) {
        // One action instance serves both lists, so a collect change shows in the theme list and
        // in the header's collect list. headWidget stays null until onInitView builds it, and in
        // that case doAction gets a null adapter.
        val action = ActionCollectForThemeList()
        action.doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
        action.doAction(headWidget?.mCollectAdapter, event)?.let {
            disposables.add(it)
        }
    }

    /**
     * Assigned in onInitView only when mViewModel is non-null; otherwise no header view is set on
     * the adapter.
     */
    private var headWidget: DiscoverHeadWidget? = null

    override fun onInitView(v: View) {
        super.onInitView(v)
        EventBus.getDefault().register(this)
        headWidget = mViewModel?.let { DiscoverHeadWidget(requireContext(), it, this) }
        val layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // Leaves a 24 dp gap below the header, converted to pixels and truncated to Int.
        layoutParams.bottomMargin = DensityUtil.dp2px(requireContext(), 24).toInt()
        headWidget?.layoutParams = layoutParams
        mAdapter?.setHeadView(headWidget)
    }

    override fun onRefreshData() {
        super.onRefreshData()
        mViewModel?.refresh()
    }

    private var isLoad = false

    override fun onRequestData() {
        // 首次在 onResume 中加载之后才刷新
        if (isLoad) {
            mViewModel?.refresh()
            super.onRequestData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on the first resume after the view is created. It attaches the data observer and
        // starts loading, and later resumes skip it.
        if (!isLoad) {
            isLoad = true
            showLoading()
            // Only non-null values reach responseData. The observer is tied to viewLifecycleOwner,
            // so it stops when the view is destroyed.
            mViewModel?.dataSource?.data()?.observe(viewLifecycleOwner) {
                if (it != null) {
                    responseData(it)
                }
            }
            mViewModel?.onRefresh()
            mViewModel?.refresh()
        }


    }

    override fun onRetryBtnClick(v: View?) {
        super.onRetryBtnClick(v)
        mViewModel?.refresh()
        // Along with the theme list, this asks the shared view model for new hot-search words, and
        // the observer in onSetListener refills the top bar with them.
        mNavIndexViewModel.refreshHotSearch()
    }

    override fun fromSource() = 130005

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: RefreshEvent) {
        // Delivered on the main thread, unlike the collect handler. Because it only goes through
        // onRequestData, it has no effect until the first resume has set isLoad.
        onRequestData()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {
        super.onSetListener(v)
        mNavIndexViewModel.let {
            // ---------热搜部分开始----------
            it.hotSearchSource?.data()?.observe(viewLifecycleOwner) { response ->
                mBinding?.topNavigation?.viewFlipper?.removeAllViews()
                response.data?.forEach { hotSearchBean ->
                    val hotSearchIconWidget = HomeSearchIconWidget(requireContext())
                    hotSearchIconWidget.setText(hotSearchBean.word)

                    val flowParams = FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.MATCH_PARENT
                    )
                    // Each word gets a 10 dp start margin and is aligned to the start of the
                    // flipper.
                    flowParams.marginStart = DensityUtil.dp2px(requireContext(), 10).toInt()
                    flowParams.gravity = Gravity.START
                    mBinding?.topNavigation?.viewFlipper?.addView(hotSearchIconWidget, flowParams)
                }
                mBinding?.topNavigation?.viewFlipper?.startFlipping()
            }
            mBinding?.topNavigation?.rootView?.setOnClickListener(object : View.OnClickListener {
                private var mLastClickTime: Long = 0
                private var TIME_INTERVAL: Long = 500

                override fun onClick(v: View?) {
                    v ?: return
                    val nowTime = System.currentTimeMillis()
                    // Clicks less than 500 ms after the last accepted one are dropped. For
                    // example, clicks at 1000, 1300 and 1600 ms are accepted, ignored and
                    // accepted, since 1600 − 1000 = 600. The first click always passes, because
                    // mLastClickTime starts at 0.
                    if (nowTime - mLastClickTime < TIME_INTERVAL) {
                        return
                    }
                    mLastClickTime = nowTime

                    val view = mBinding?.topNavigation?.viewFlipper
                    if (view != null && view.childCount > 0) {
                        // displayedChild is the word visible at the moment of the click, so the
                        // search opens with that word. The childCount check keeps an empty flipper
                        // from being indexed.
                        val currentView = view[view.displayedChild];
                        if (currentView is HomeSearchIconWidget) {
                            Analytics.report(1, "index_search_click", SearchBaseEvent(2))
                            SearchActivity.start(requireActivity(), currentView.getText()?.text.toString())
                        }
                    }
                }
            })
            // ---------热搜部分结束----------
        }

        // Both ids open the same theme detail route. The header view passes the item's own id,
        // while the topic button passes the id of the item's ThemeBean content and does nothing
        // when that content is null.
        mAdapter?.setOnItemClickListener(mBinding?.recyclerView) { _, v, position ->
            when (v.id) {
                (R.id.id_header_view) -> {
                    ARouter.getInstance().build("/theme/detail")
                        .withString("themeid", mAdapter?.getItem(position)?.id)
                        .navigation()
                }
                (R.id.id_topic_btn) -> {
                    val bean = mAdapter?.getItem(position)?.content as ThemeBean?
                        ?: return@setOnItemClickListener
                    ARouter.getInstance().build("/theme/detail")
                        .withString("themeid", bean.id)
                        .navigation()
                }
            }
        }

        // When the shared view model publishes the explore tab's name, the list scrolls to the top
        // and refreshes. Any other value is ignored.
        mNavIndexViewModel.notifyLiveData.observe(viewLifecycleOwner) {
            if (it == BottomNavWidget.Tab.EXPLORE.toString()) {
                refresh()
            }
        }
    }

    fun refresh() {
        // The list scrolls to the top first so the refresh header is in view. autoRefresh then
        // plays the pull animation and fires the layout's refresh listener.
        mBinding?.recyclerView?.scrollToPosition(0)
        mBinding?.smartRefresh?.autoRefresh()
    }

    override fun layoutRes(): Int = R.layout.fragment_discover

    override fun createViewModel(): DiscoverViewModel {
        // Scoped to this fragment, unlike the nav view model, which belongs to the activity.
        return ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }


}
