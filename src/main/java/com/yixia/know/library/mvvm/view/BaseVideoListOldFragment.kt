/*
 * Drives a feed of video items: it turns paged list responses into adapter updates and keeps the
 * adapter's play position in step with scrolling, full-screen playback and the video detail page.
 * The PAGE_KEY identifies this fragment in two places. One is the shared media cache, which holds
 * the list handed to full-screen playback. The other is the details-callback registry, which has
 * this fragment registered while its view exists. When the user returns from another screen, the
 * cached list is dropped and the adapter's play position is scrolled into view and either resumed
 * or stopped.
 */
package com.yixia.know.library.mvvm.view

import util.CollectionUtils
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.ixrorel.basic.utils.MD5
import com.yixia.know.library.R
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.callback.DetailsCallback
import com.yixia.module.video.core.dao.ContentMediaCache
import com.yixia.module.video.core.dao.DetailsCallbackRegistry
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import response.ApiResponse
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.route.TopSnapScroller
import feed.FeedItem
import account.UserManager

abstract class BaseVideoListOldFragment<VH : RecyclerView.ViewHolder, VM : BaseListViewModel<FeedItem>, ViewBinding : ViewDataBinding>(
    private val PAGE_KEY: String? = MD5.encode(
        UUID.randomUUID().toString()
    )
) : BaseListOldFragment<FeedItem, VH, VM, ViewBinding>(), DetailsCallback {

    open fun keyword(): String? = null

    /**
     * One-shot listener consumed by checkCallBackData, which clears it and loadType after every
     * response.
     */
    private var callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)? = null
    private var loadType = -1

    /**
     * Deliberately a no-op here, so callback and loadType keep their reset values unless a
     * subclass sets them.
     */
    override fun loadData(
        loadType: Int,
        callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)?
    ) {
    }

    override fun onActivityReenter(resultCode: Int, data: Intent) {
        //返回页面时-进入时删除引用的视频列表数据
        ContentMediaCache.getInstance().removeMedias(PAGE_KEY)
        // Only a FeedPlayAdapter tracks a play position, so any other adapter stops after the
        // cache is cleared.
        val mAdapter = mAdapter as? FeedPlayAdapter ?: return
        // A missing "isPlaying" extra counts as false, so the item receives the "play_stop"
        // payload.
        scrollToPostionPlay(mAdapter.playPosition(), data.getBooleanExtra("isPlaying", false))
    }

    override fun onDestroy() {
        // observeForever is not tied to a lifecycle, so the observer must be removed by hand or it
        // outlives the fragment.
        mViewModel?.dataSource?.data()?.removeObserver(responseObserver)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Paired with the registration in onViewCreated, so the registry only holds this fragment
        // while its view exists.
        DetailsCallbackRegistry.getInstance().removeCallback(PAGE_KEY)
        super.onDestroyView()
    }

    override fun onRequestData() {
        showLoading()
        // Registered before onRefresh so that the refreshed response reaches responseObserver.
        mViewModel?.dataSource?.data()?.observeForever(responseObserver)
        mViewModel?.onRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        DetailsCallbackRegistry.getInstance().addCallback(PAGE_KEY, this)
    }

    private fun scrollToPostionPlay(nowPosition: Int, isPlaying: Boolean) {
        if (CollectionUtils.isValidIndex(
                nowPosition,
                mAdapter?.items
            )
        ) {
            val first =
                layoutManager!!.findFirstCompletelyVisibleItemPosition()
            val last =
                layoutManager!!.findLastCompletelyVisibleItemPosition()
            // Scrolls only when the target is not fully visible. For example, with items 2 to 5
            // fully shown, position 7 scrolls and position 3 does not.
            if (nowPosition < first || nowPosition > last) {
                val scroller = TopSnapScroller(requireContext(), 0)
                scroller.targetPosition = nowPosition
                mRecyclerView?.layoutManager?.startSmoothScroll(scroller)
            }
            lifecycleScope.launch {
                delay(200L)
                // The index is checked again because the item list may change during the 200 ms
                // delay.
                if (CollectionUtils.isValidIndex(
                        nowPosition,
                        mAdapter?.items
                    ) && isPlaying
                ) {
                    mAdapter?.notifyItemChanged(nowPosition, "play")
                } else {
                    mAdapter?.notifyItemChanged(nowPosition, "play_stop")
                }
            }
        }
    }

    /**
     * 定位到下一个视频并播放
     */
    fun playNextVideo() {
        val mAdapter = mAdapter as FeedPlayAdapter
        // The next item after the current play position. With 5 items and playPosition 4, the
        // result is 5 ≥ itemCount, so nothing happens.
        val playPosition = mAdapter.playPosition() + 1
        if (mAdapter == null || mAdapter!!.itemCount <= playPosition) {
            return
        }
        // 设置播放位置并滚动
        mAdapter.setPlayPosition(playPosition)
        val scroller = TopSnapScroller(requireContext(), 0)
        scroller.targetPosition = playPosition
        mRecyclerView?.layoutManager?.startSmoothScroll(scroller)
        lifecycleScope.launch {
            delay(200L)
            if (CollectionUtils.isValidIndex(
                    playPosition,
                    mAdapter?.items
                )
            ) {
                mAdapter?.notifyItemChanged(playPosition, "play")
            }
        }
    }

    /**
     * 横屏播放
     *
     * @param position 当前播放的视频位置
     */
    fun fullScreenPlay(position: Int, v: View, showComment: Boolean) {
        // Skipped when the fragment is detached or not resumed, because requireActivity and
        // requireContext below need an attached fragment.
        if (activity == null || !isResumed) {
            return
        }
        val mAdapter = mAdapter as? FeedPlayAdapter
        if (mAdapter != null) {
            //设置播放列表的索引位置
            mAdapter.setPlayPosition(position)
        }

        // 横屏播放用播放列表
        val medias = ArrayList<ContentMediaVideoBean>()
        // The list handed over under PAGE_KEY holds at most this one video, and is empty if the
        // adapter has no item at that position.
        val feedItem = mAdapter?.getItem(position)
        if (mAdapter != null && feedItem != null) {
            val videoDetail = feedItem.content as ContentMediaVideoBean?
            if (videoDetail != null) {
                medias.add(videoDetail)
            }
        }
        // Always stored, even when empty, replacing whatever list was cached under PAGE_KEY.
        ContentMediaCache.getInstance().putMedias(PAGE_KEY, medias)
        var bundle: Bundle? = null
        // Layout Manager
        val manager = layoutManager!!
        // findViewByPosition returns null for items that are laid out off screen, so the
        // shared-element option only applies to items that are visible.
        val holderView = manager.findViewByPosition(position)
        if (holderView != null) {
            val imageView: View = holderView.findViewById(R.id.play_widget)
            val transitionName = ViewCompat.getTransitionName(imageView)
            val option = ActivityOptionsCompat.makeSceneTransitionAnimation(
                requireActivity(),
                imageView,
                if (transitionName == null) "" else transitionName
            )
            bundle = option.toBundle()
        }
        // The fallback uses the empty animation for both enter and exit, so the bundle is never
        // null after this.
        if (bundle == null) {
            bundle = ActivityOptions.makeCustomAnimation(
                getContext(),
                com.yixia.know.library.R.anim.anim_empty,
                com.yixia.know.library.R.anim.anim_empty
            ).toBundle()
        }
    }


    /**
     * 跳转到视频详情
     *
     * @param position            当前播放视频的位置
     * @param contentMediaVideoBean 待播放的视频
     * @param action 跳转动作
     */
    fun jumpVideoDetail(
        position: Int,
        contentMediaVideoBean: ContentMediaVideoBean?,
        action: Int = 0
    ) {
        // In teenager mode the method returns before the play position is changed.
        if (UserManager.teenagerMode().isOpen()) return
        val mAdapter = mAdapter as? FeedPlayAdapter
        if (mAdapter != null) {
            //设置播放列表的索引位置
            mAdapter.setPlayPosition(position)
        }
        // The play position is updated even when there is no video to open.
        if (contentMediaVideoBean == null) {
            return
        }

        val positionBundle = Bundle()
        positionBundle.putInt("position", position)
        ARouter.getInstance().build("/video/detail")
            .withString("mid", contentMediaVideoBean.id)
            .withBundle("original_bundle", positionBundle)
            .withParcelable("video_detail_bean", contentMediaVideoBean)
            .withString("page_key", PAGE_KEY)
            .withInt("action", action)
            .withTransition(
                R.anim.activity_select_in,
                R.anim.activity_anim_all_empty
            ).navigation(activity)
    }

    val responseObserver: Observer<ApiResponse<PagedResult<FeedItem>>> = Observer {
        responseData(
            it
        )
    }

    override fun responseData(data: ApiResponse<PagedResult<FeedItem>>) {
        // The base class applies the response to the list first, and only then is the pending
        // callback served.
        super.responseData(data)
        checkCallBackData(data)
    }

    /**
     * The callback fires at most once per response, and only when data.isSuccess is true; the items'
     * content values go to it in list order.
     */
    fun checkCallBackData(data: ApiResponse<PagedResult<FeedItem>>) {
        if (data.isSuccess) {
            callback?.let {
                val contents = ArrayList<ContentMediaVideoBean>()
                // Items whose content is not a ContentMediaVideoBean are skipped, so the list can
                // be shorter than the page.
                data.data?.list?.forEach {
                    (it.content as? ContentMediaVideoBean)?.let { video -> contents.add(video) }
                }
                it.invoke(loadType, contents)
            }
        }
        // The reset also runs on failure, so a failed response discards the pending callback
        // without calling it.
        loadType = -1
        callback = null
    }
}
