/*
 * Base fragment for video feed lists. Pull-to-refresh and load-more call loadData, and paged
 * responses from the data source are observed and passed to onDataResponse. Follow, like, collect,
 * comment, watch-later and logout events from EventBus are each handed to an action object, whose
 * returned disposable is kept in disposables. The detail page can pull videos back through
 * loadData(type, callback): type 0 answers at once from loaded items, while type 2 stores one
 * pending callback that the next onDataResponse consumes.
 */
package com.yixia.know.library.video

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.ixrorel.basic.utils.MD5
import com.yixia.know.library.R
import com.yixia.know.library.actions.ActionCollectForFeedList
import com.yixia.know.library.actions.ActionCommentForFeedList
import com.yixia.know.library.actions.ActionFollowForFeedList
import com.yixia.know.library.actions.ActionLikeForFeedList
import com.yixia.know.library.actions.ActionWatchLaterForFeedList
import com.yixia.know.library.actions.LogoutCollectForFeedList
import com.yixia.know.library.actions.LogoutFollowForFeedList
import com.yixia.know.library.actions.LogoutLikeForFeedList
import com.yixia.know.library.bean.ADBean
import com.yixia.know.library.mvvm.view.BaseListFragment
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.event.WatchLaterEvent
import com.yixia.module.video.core.callback.DetailsCallback
import com.yixia.module.video.feed.adapter.FeedPlayAdapter

import event.CommentEvent
import event.ContentStatus
import event.FollowChangedEvent
import event.LikeEvent
import event.RefreshEvent
import feed.FeedItem
import response.ApiResponse
import response.PagedResult
import account.UserManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.UUID

abstract class VideoListFragment<ViewBinding : ViewDataBinding> : BaseListFragment<FeedItem, ViewBinding>(),
    DetailsCallback {

    /**
     * MD5 of a random UUID, so each fragment instance gets its own key, sent to the detail page as
     * "page_key".
     */
    val pageKey: String = MD5.encode(UUID.randomUUID().toString())

    abstract fun keyword(): String?

    private var callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)? = null


    /**
     * Refresh reloads from the first page with loadData(true), and load-more asks for the next
     * page with loadData(false).
     */
    override fun onSetListener(view: View) {
        mRView?.setOnRefreshListener {
            loadData(true)
        }
        mAdapter?.setLoadingListener {
            loadData(false)
        }
        // observeForever is not tied to a lifecycle, so onDestroyView removes this same observer
        // by hand. The observer property below is already set here, because property initializers
        // run during construction, before this listener setup is called.
        dataSource()?.data()?.observeForever(observer)
    }

    private val observer = Observer<ApiResponse<PagedResult<FeedItem>>> { response ->
        onDataResponse(response)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration is paired with the unregister in onDestroyView, so events reach the
        // fragment only while its view exists.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        dataSource()?.data()?.removeObserver(observer)
        super.onDestroyView()
    }

    /**
     * Does nothing in teenager mode or when itemBean is null. The position sent to the detail page
     * skips ads: with ads at indices 1 and 4 and position 5, adcount is 2, so "position" is 3 and
     * "adNumber" is 2.
     */
    fun jumpVideoDetail(position: Int, itemBean: ContentMediaVideoBean?, action: Int = 0) {
        // In teenager mode the detail page does not open.
        if (UserManager.teenagerMode().isOpen()) {
            return
        }
        // Only a FeedPlayAdapter is told which row is playing.
        if (mAdapter is FeedPlayAdapter) {
            (mAdapter as FeedPlayAdapter).setPlayPosition(position)
        }
        // 统计position之前的广告数量
        var adcount = 0
        // Counts only rows before position whose content is an ADBean.
        for (i in 0 until position) {
            val ad = mAdapter?.getItem(i)?.content
            if (ad is ADBean) {
                adcount += 1
            }
        }
        itemBean?.let {
            val bundle = Bundle()
            bundle.putInt("position", position)
            //oppo和vivo手机上不使用窗口转场动画
            val isLaJi = "oppo".equals(Build.BRAND, true) || "vivo".equals(Build.BRAND, true)

            // A shared-element transition needs the row's view to be laid out. A null view or an
            // oppo or vivo brand leaves options null, which gives a plain launch.
            val v = mListView?.layoutManager?.findViewByPosition(position)
            val options = if (v == null || isLaJi) null else {
                val option = v.findViewById<View>(R.id.display_screen)
                val shareTrans = option?.let { o -> ViewCompat.getTransitionName(o) }
                // Both the display_screen view and its transition name must exist; otherwise
                // options stays null.
                if (option == null || shareTrans == null) null else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(
                        requireActivity(),
                        option,
                        shareTrans!!
                    )
                }
            }

            // report_info comes from the row's logData. getOrElse yields null for an out-of-range
            // position instead of throwing.
            ARouter.getInstance().build("/video/detail")
                .withString("mid", it.id)
                .withBundle("original_bundle", bundle)
                .withInt("position", position - adcount)
                .withInt("adNumber", adcount)
                .withParcelable("video_detail_bean", itemBean)
                .withBundle("original_bundle", bundle)
                .withParcelable(
                    "report_info",
                    mAdapter?.items?.getOrElse(position) {
                        null
                    }?.logData
                )
                .withString("page_key", pageKey)
                .withInt("action", action)
                .withOptionsCompat(options)
                .navigation(this.activity)
        }
    }

    /**
     * Every handler here runs on an EventBus background thread. The returned disposable, if any,
     * is added to disposables.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: FollowChangedEvent) {
        ActionFollowForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: LikeEvent) {
        ActionLikeForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: ContentStatus) {
        ActionCollectForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: CommentEvent) {
        ActionCommentForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: WatchLaterEvent){
        ActionWatchLaterForFeedList().doAction(mAdapter, event)?.let {
            disposables.add(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    open fun onEventHappen(event: RefreshEvent) {
        // Only a logout refresh is handled, and it clears follow, like and collect state in the
        // list. A login refresh is ignored.
        if (event.isLogin) return
        LogoutFollowForFeedList().doAction(mAdapter)?.let {
            disposables.add(it)
        }
        LogoutLikeForFeedList().doAction(mAdapter)?.let {
            disposables.add(it)
        }
        LogoutCollectForFeedList().doAction(mAdapter)?.let {
            disposables.add(it)
        }
    }

    /**
     * The base class updates the list first. Any pending callback is cleared before it is invoked,
     * so it can register a new type-2 request. It always gets type 2, with only the video items of
     * the page, or an empty list on failure.
     */
    override fun onDataResponse(response: ApiResponse<PagedResult<FeedItem>>) {
        super.onDataResponse(response)
        val tmpCallback = this.callback
        callback = null
        if (tmpCallback != null) {
            val list = mutableListOf<ContentMediaVideoBean>()
            if (response.isSuccess()) {
                list.addAll(response.data?.list?.map {
                    it.content
                }?.filterIsInstance<ContentMediaVideoBean>() ?: arrayListOf())
            }
            tmpCallback.invoke(2, list)
        }
    }

    // 0：直接返回当前已加载的视频；2：加载下一页，数据返回后再回调
    override fun loadData(type: Int, callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)?) {
        // Types other than 0 and 2 do nothing, and the callback is not invoked.
        when (type) {
            0 -> {
                // Collects every loaded item whose content is a ContentMediaVideoBean, in adapter
                // order, so ads and other content are left out.
                val list = mutableListOf<ContentMediaVideoBean>()
                mAdapter?.items?.also {
                    for (entity in it) {
                        (entity.content as? ContentMediaVideoBean)?.let { data ->
                            list.add(data)
                        }
                    }
                }
                callback?.invoke(
                    type,
                    list
                )
            }
            2 -> {
                // Only one request can wait at a time. A type-2 call made while another is pending
                // is dropped and its callback is never invoked. A null callback starts no load.
                if (this.callback == null && callback != null) {
                    this.callback = callback
                    loadData(false)
                }
            }
        }
    }
}
