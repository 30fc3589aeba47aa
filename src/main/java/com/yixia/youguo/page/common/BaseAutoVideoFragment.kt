/*
 * Connects a vertical video feed to autoplay by keeping the view model's isShow flag in step with
 * onResume and onPause. On resume, an empty list is refreshed, and when autoplay is on the current
 * play position (0 if unset) gets a "play" payload. responseData appends each page and resets the
 * play position on refresh. On reloads it hands the list to autoPlayer, which checks isShow after
 * its delay. autoVideo picks the centred visible item and asks the view model to play it unless it
 * is already the adapter's play position.
 */
package com.yixia.youguo.page.common

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.OrientationHelper
import com.yixia.know.library.mvvm.view.BaseVideoListOldFragment
import com.yixia.module.common.core.feed.FeedItemViewHolder
import com.yixia.module.video.feed.adapter.FeedPlayAdapter
import com.yixia.youguo.R
import com.yixia.youguo.page.common.viewmodel.VideoAutoPlayViewModel
import com.yixia.youguo.util.AutoPlayUtil
import com.yixia.youguo.util.VisibleVideoFinder
import feed.FeedItem
import response.ApiResponse
import response.PagedResult

/**
 * <p>
 * 描述: 自动播放视频基类
 *       1、当前Fragment是否显示
 *       2、刷新自动播放
 * </p>
 */
 abstract class BaseAutoVideoFragment<VM : VideoAutoPlayViewModel, ViewBinding : ViewDataBinding> : BaseVideoListOldFragment<FeedItemViewHolder, VM, ViewBinding>() {

  /**
   * Lazy, so layoutManager is only read when autoVideo first needs the helper.
   */
  private val orientationHelper: OrientationHelper by lazy {
    OrientationHelper.createVerticalHelper(layoutManager)
  }


  fun autoVideo() {
    // Skips the lookup when the fragment is not added, since requireContext would throw then.
    if (isAdded) {
      val view = VisibleVideoFinder.findCenterView(requireContext(), layoutManager, orientationHelper)
      if (view != null) {
        // A missing tag, a stored -1, or the position already playing all leave playback
        // untouched, so the current video is never restarted.
        val position = view.getTag(R.id.video_postion) as Int?
        if (position != null && position != -1 && position != (mAdapter as FeedPlayAdapter).playPosition()) {
          mViewModel?.playVideo(mRecyclerView, position)
        }
      }
    }
  }

  override fun onDestroy() {
    // Detaches responseObserver so responses that arrive after destruction no longer reach this
    // fragment.
    mViewModel?.dataSource?.data()?.removeObserver(responseObserver)
    super.onDestroy()
  }

  override fun onPause() {
    super.onPause()
    mViewModel?.isShow = false
  }

  override fun onResume() {
    super.onResume()
    mViewModel?.isShow = true
    // An empty adapter on resume triggers a refresh instead of showing a blank list.
    if (mAdapter?.size() == 0) {
      mViewModel?.onRefresh()
    }
    if (AutoPlayUtil.isAutoPlay()) {
      if ((mAdapter as Any?) is FeedPlayAdapter) {
        val items = mAdapter?.items
        // Only an unset position (-1) with items present becomes 0, so returning with item 3
        // playing re-notifies item 3.
        if (!items.isNullOrEmpty() && (mAdapter as FeedPlayAdapter).playPosition() == -1) {
          (mAdapter as FeedPlayAdapter).setPlayPosition(0)
        }
      }
      // The "play" payload lets the holder handle a partial bind rather than a full rebind.
      mAdapter?.notifyItemChanged((mAdapter as FeedPlayAdapter).playPosition(), "play")
    }
  }

  override fun responseData(data: ApiResponse<PagedResult<FeedItem>>) {
    mSwiprefView?.finishRefresh()
    if (mViewModel?.isRefresh == true) {
      (mAdapter as FeedPlayAdapter).setPlayPosition(-1)
    }
    isHaveData(data)

    data.data?.let {
      if (data.code == 1 && it.list != null) {
        // Size is taken before addAll: with 10 items and a page of 5, the range inserted is start
        // 10, count 5.
        val start = mAdapter?.size()
        mViewModel?.setCursorData(it.cursor)
        mAdapter?.addAll(it.list)
        if (mViewModel?.isRefresh == true) {
          mAdapter?.notifyDataSetChanged()
        } else {
          start?.let { start ->
            try {
              mAdapter?.notifyItemRangeInserted(start, it.list.size)
            } catch (e: Exception) {
              // If range notification throws, the whole list is redrawn instead.
              mAdapter?.notifyDataSetChanged()
            }
          }
        }
      }
    }
    if (data.isReload) {
      // A reload hands the list to autoPlayer, which plays position 0 after its delay only if
      // still shown.
      mRecyclerView?.let { mViewModel?.autoPlayer(it) } // 第一页自动播放
    }
    checkCallBackData(data)

  }
}
