/*
 * Shows the results of one search as a single list of users, topics and videos, using a search
 * term and source read from an activity-scoped view model. onInitView must run first: it copies
 * the shared search action into the fragment's own view model, registers for EventBus and attaches
 * the adapter. Each page the view model emits is handled by the observer set in onSetListener. A
 * refresh clears the list and an empty or failed first page switches the load-state view, while a
 * later page only appends items or ends paging, and every page is reported to analytics. Item
 * clicks are sent to detail pages or to follow, collect and share actions. Follow, collect and
 * refresh events update single rows or reload the list.
 */
package com.yixia.youguo.page.search

import account.UserManager
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import androidx.recyclerview.widget.LinearLayoutManager
import com.yixia.know.library.event.ThemeCollectEvent
import com.yixia.know.library.loadsir.SearchEmptyNoBtnCallback
import com.yixia.know.library.mvvm.view.BaseMvvmFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.UserBean
import com.yixia.module.intercation.cb.FollowCbAction
import com.yixia.module.intercation.statistics.CollectReport
import com.yixia.youguo.dialog.ShareDialog
import com.yixia.youguo.R
import com.yixia.youguo.page.discover.response.ThemeBean
import com.yixia.youguo.page.search.adapter.SearchResultAdapter
import com.yixia.youguo.statistics.bean.SearchGetEvent
import com.yixia.youguo.statistics.bean.SearchResultClickEvent
import com.yixia.youguo.util.FavoriteClickHandler
import com.yixia.youguo.util.TextUtil
import com.yixia.youguo.widget.share.ShareBottomWidget
import app.binding2.FragmentSearchResultBinding
import event.FollowChangedEvent
import event.RefreshEvent
import feed.FeedItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.Analytics

/**
 * The base class gets the activity-scoped root view model from createViewModel, so it shares that
 * instance with the other fragments of the activity.
 */
class SearchResultFragment : BaseMvvmFragment<SearchRootViewModel, FragmentSearchResultBinding>() {
    private val rootViewModel: SearchRootViewModel by activityViewModels()
    private val viewModel: SearchViewModel by viewModels()

    /**
     * Read once from the arguments that newInstance sets, and passed to every searchRefresh and
     * searchLoad call.
     */
    private val fillType: Int by lazy {
        requireArguments().getInt(FILL_TYPE)
    }

    private val mAdapter: SearchResultAdapter by lazy { SearchResultAdapter(rootViewModel) }

    /**
     * Takes the first key of the shared search action value and falls back to an empty string when
     * that value is null; lazy, so the term stays fixed for this fragment.
     */
    private val searchContent by lazy { rootViewModel.searchAction.value?.keys()?.next() ?: "" } //搜索词语

    // 搜索来源，以搜索词为键保存
    private val fromSource by lazy { rootViewModel.searchAction.value?.get(searchContent) as? Int ?: 0 }

    override fun layoutRes() = R.layout.fragment_search_result
    override fun createViewModel() = rootViewModel
    /**
     * A fixed source code, handed to the view model in onInitView; separate from the fromSource
     * property used in the analytics events.
     */
    override fun fromSource() = 130006

    companion object {
        private const val FILL_TYPE = "fill_type"

        const val TAG = "search_result" // 标签

            /**
             * Creates the fragment with the given type stored under FILL_TYPE, where fillType
             * reads it back.
             */
            fun newInstance(type: Int) =
            SearchResultFragment().apply {
                arguments = bundleOf(FILL_TYPE to type)
            }
    }

    override fun loadSirLayout() = mBinding?.refreshLayout

    @SuppressLint("NotifyDataSetChanged")
    override fun onSetListener(v: View) {

        // Each emission is one page of results; if searchDataSource is null, no observer is
        // registered and the list never fills.
        viewModel.searchDataSource?.data()?.observe(viewLifecycleOwner) {

            // 处理刷新对象
            if (viewModel.isRefresh) {
                // A refresh replaces the list, so old pages are dropped before the new page is
                // appended.
                mAdapter.clear()
                mAdapter.notifyDataSetChanged()
            }
            // 结束下拉框
            mBinding?.refreshLayout?.apply {
                if (isRefreshing) {
                    // Closes the pull-down indicator after an 800 ms delay, and only if it is
                    // showing.
                    finishRefresh(800)
                }
            }
            if (it.isSuccess()) {
                // With all three lists empty, a first page shows the empty view, while a later
                // page just stops further loading.
                if (it.getData().userList.isEmpty() && it.getData().topicList.isEmpty() && it.getData().videoList.isEmpty()) {
                    if (viewModel.isRefresh) {
                        showEmpty()
                    } else {
                        mAdapter.setCanLoading(false, true)
                    }
                } else {
                    showSuccess()
                    // Appends users, then topics, then videos, so each page adds its items in that
                    // order.
                    it.getData()?.userList?.takeIf { list -> list.isNotEmpty() }?.let { list -> mAdapter.addAll(list) }
                    it.getData()?.topicList?.takeIf { list -> list.isNotEmpty() }?.let { list -> mAdapter.addAll(list) }
                    it.getData()?.videoList?.takeIf { list -> list.isNotEmpty() }?.let { list -> mAdapter.addAll(list) }
                    // In this branch at least one list is non-empty, so loading stays enabled
                    // until an empty page arrives.
                    mAdapter.setCanLoading(it.getData().userList.isNotEmpty() || it.getData().topicList.isNotEmpty() || it.getData().videoList.isNotEmpty())
                    mAdapter.notifyDataSetChanged()
                }
            } else {
                if (viewModel.isRefresh) {
                    // A failed first page picks its view from the code: -1002200 shows the network
                    // error and 4004 shows the empty view with the "none" footer off. Any other
                    // code shows the failure with the server message.
                    when (it.getCode()) {
                        -1002200 -> showNetWorkError()
                        4004 -> {
                            showEmpty()
                            mAdapter.setCanShowNone(false)
                            mAdapter.setCanLoading(false, false)
                            mAdapter.notifyDataSetChanged()
                        }
                        else -> showFailure(it.getMsg())
                    }
                } else {
                    // A failed later page keeps the current items, shows the "none" footer and
                    // stops paging.
                    mAdapter.setCanShowNone(true)
                    mAdapter.setCanLoading(false, true)
                }
            }

           // Counts every item in the page, for example 2 users, 1 topic and 5 videos give 8, and
           // is reported for failed pages too, with status 0.
           val resultCount = (it?.getData()?.userList?.size ?: 0) + (it?.getData()?.topicList?.size ?: 0) + (it?.getData()?.videoList?.size ?: 0)
           Analytics.report(1, "search_get_event", SearchGetEvent(fromSource, TextUtil.createSearchId(searchContent), searchContent, if (it.isSuccess()) 1 else 0, resultCount))
        }

        // Pull-to-refresh reloads from the start, while the adapter's loading listener fetches the
        // next page with the same fillType.
        mBinding?.refreshLayout?.setOnRefreshListener {
            viewModel.searchRefresh(fillType)
        }
        mAdapter.setLoadingListener {
            viewModel.searchLoad(fillType)
        }
        // Routes each click by the id of the clicked view inside the row.
        mAdapter.setOnItemClickListener(mBinding?.recyclerView) { _, view, position ->
            when (view.id) {
                R.id.collectSubmit -> doCollect(position, view) // 收藏
                R.id.itemTheme -> themeItemClick(position)       // 话题
                R.id.itemUser -> userItemClick(position)         // 用户
                R.id.iv_more_img -> btnMoreClick(position)       // 分享更多
                R.id.layout_item -> videoItemClick(position)     // 视频
                R.id.subscribeSubmit -> doSubscribe(position, view)  //关注
                else -> {}
            }
        }
    }

    override fun onRequestData() {
        // Shared by the first load, the retry button, RefreshEvent and refresh().
        showLoading()
        viewModel.searchRefresh(fillType)
    }

    override fun onRetryBtnClick(v: View?) {
        super.onRetryBtnClick(v)
        onRequestData()
    }

    override fun onInitView(v: View) {
        // Registered here and unregistered in onDestroyView, so the EventBus handlers run only
        // while the view exists.
        EventBus.getDefault().register(this)
        // Needed before any request, because the fragment-scoped view model has no search action
        // of its own.
        viewModel.searchAction = rootViewModel.searchAction
        viewModel.fromSource(fromSource())
        mBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = mAdapter
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    // 分享
    private fun btnMoreClick(position: Int) {
        (mAdapter.getItem(position) as? FeedItem)?.run {
            (content as ContentMediaVideoBean?)?.let {
                // Passes 1 as the hide item when the video's author is the logged-in user, and 0
                // otherwise.
                ShareDialog.Builder(requireContext())
                    .setShareInfo(it, viewModel.logData)
                    .setHideItem(arrayOf(if (it.user.id == UserManager.getInstance().getUser().id) 1 else 0))
                    .setExtView(ShareBottomWidget(requireContext()))
                    .create()
                    .show()
            }
        }
    }

    // 收藏
    private fun doCollect(position: Int, v: View) {
        // Does nothing when the row is not a FeedItem or its content is null.
        val bean = ((mAdapter.getItem(position) as? FeedItem)?.content as ThemeBean?)
        if (bean == null) {
            return
        }
        // Redraws only the clicked row once the collect request finishes.
        FavoriteClickHandler(disposables, bean, { _, _ ->
            mAdapter.notifyItemChanged(position)
        }, CollectReport()).onClick(v)
    }

    // 关注
    private fun doSubscribe(position: Int, v: View) {
        // Casts the row straight to UserBean, and redraws only that row after the follow callback.
        FollowCbAction(disposables, mAdapter.getItem(position) as UserBean, null, viewModel.logData, { _, _ ->
            mAdapter.notifyItemChanged(position)
        }).onClick(v)
    }
    // 上报搜索结果点击
    private fun report(position: Int, item:Pair<Int,String>){
        // Each click event sends the source type (first), the item id (second) and the row
        // position.
        Analytics.report(1, "search_results_click", SearchResultClickEvent(fromSource, TextUtil.createSearchId(searchContent), searchContent,item.second,item.first,position))
    }

    // 话题
    private fun themeItemClick(position: Int) {
        (mAdapter.getItem(position) as? FeedItem)?.run {
            // Topics report the row's own source type, and the click is reported before
            // navigation.
            report(position, Pair(sourceType, (content as ThemeBean).info.getMediaId()))
            (content as ThemeBean?)?.let {
                ARouter.getInstance().build("/theme/detail").withString("themeid", it.id).navigation()
            }
        }
    }

    // 用户
    private fun userItemClick(position: Int) {
        (mAdapter.getItem(position) as? UserBean)?.let {
            // User rows report a fixed type of 2 with the user id.
            report(position, Pair(2,it.id))
            ARouter.getInstance().build("/home/user").withString("uid", it.id).navigation()
        }
    }

    // 视频
    private fun videoItemClick(position: Int) {
        (mAdapter.getItem(position) as? FeedItem)?.run {
            report(position, Pair(sourceType, (content as ContentMediaVideoBean).info.getMediaId()))
            (content as ContentMediaVideoBean).let { data ->
                ARouter.getInstance().build("/video/detail")
                    .withString("mid", data?.id)
                    .withBundle("original_bundle",Bundle())
                    .withParcelable("video_detail_bean", data)
                    .withParcelable("report_info", viewModel.logData)
                    .withTransition(R.anim.activity_select_in, R.anim.activity_anim_all_empty)
                    .navigation(activity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: FollowChangedEvent) {
        // Only the first row for that user is updated: the followed flag and fan count are set in
        // place, and -1 (no match) leaves the list unchanged.
        mAdapter.items.indexOfFirst { it is UserBean && (it.id == event.user.id) }.apply {
            if (this != -1) {
                (mAdapter.items[this] as UserBean).apply {
                    relation?.setSourceFollowed(event.isFollowed)
                    stats?.setFansNum(event.count)
                }
                mAdapter.notifyItemChanged(this)
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: RefreshEvent) {
        // Reloads from the first page and shows the loading view again.
        onRequestData()
    }

    fun refresh() = onRequestData()
    /**
     * 修改话题收藏状态和收藏数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventHappen(event: ThemeCollectEvent) {
        // Matches rows by topic id; rows that are not FeedItems holding a ThemeBean never match.
        mAdapter.items.indexOfFirst { item -> ((item as? FeedItem)?.content as? ThemeBean)?.let { it.id == event.id } == true }.apply {
            if (this != -1) {
                ((mAdapter.items[this] as? FeedItem)?.content as ThemeBean?)?.apply {
                    relation?.setThemeCollect(event.isCollect)
                    stats?.setThemeCollectNum(event.collectCount)
                }
                mAdapter.notifyItemChanged(this)
            }
        }
    }

    /**
     * Replaces the default empty view with the no-button search variant used by the observer
     * above.
     */
    override fun showEmpty() = mLoadService?.showCallback(SearchEmptyNoBtnCallback::class.java)
}
