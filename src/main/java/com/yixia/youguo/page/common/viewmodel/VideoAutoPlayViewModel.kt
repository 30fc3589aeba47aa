/*
 * Adds a visibility flag and first-item autoplay on top of paged FeedItem list loading. The
 * hosting fragment sets isShow on resume and pause. autoPlayer waits 300 ms and then calls
 * playVideo for position 0 only if isShow is still true, so a screen hidden during the wait plays
 * nothing.
 */
package com.yixia.youguo.page.common.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.yixia.know.library.mvvm.viewmodel.BaseListViewModel
import feed.FeedItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * <p>
 * 描述: 视频自动播放
 *      当前Fragment自身是否显示
 *      列表中第一条数据开始播放
 * </p>
 */
abstract class VideoAutoPlayViewModel(application: Application) : BaseListViewModel<FeedItem>(application) {

  var isShow = false
  private var defaultPlay = true

  fun playVideo(recyclerView: RecyclerView?, position: Int) {}

  /**
   * 延迟后若当前显示，则自动播放第一条视频
   */
  fun autoPlayer(recyclerView: RecyclerView) {
    // Runs in viewModelScope, so a pending delay is cancelled when the view model is cleared.
    viewModelScope.launch {
      delay(300) // 延迟播放
      if (isShow) {
        playVideo(recyclerView, 0)
      }
    }
  }
}
