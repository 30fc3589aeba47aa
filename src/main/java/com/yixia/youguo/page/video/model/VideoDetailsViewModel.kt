/*
 * Shared state for a video details page. It holds a routed request source that fetches details by
 * id, the playing-video state, and LiveData channels for log data, comment results, reply counts,
 * comment clicks and screen orientation.
 */
package com.yixia.youguo.page.video.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.LogData
import com.yixia.youguo.page.comment.SpeakContract

class VideoDetailsViewModel(application: Application) : DataSourceViewModel(application) {

    // 通过id下载详情
    @UrlRoute(path = "/media/media/info")
    var idSource: RequestSource<Any, ContentMediaVideoBean>? = null

    // 视频状态
    val playingVideo = PlayingVideoSource()

    // 页面日志
    val logData = MutableLiveData<LogData>()

    /**
     * Carries SpeakContract results to observers.
     */
    val doSpeakData = MutableLiveData<SpeakContract.ResultBean>()

    //所有评论数量
    val totalReplyCount = MutableLiveData<Long>()

    //点击进入评论页
    val click = MutableLiveData<Int>()

    //屏幕方向的livedata，屏幕如果旋转了，更着视频的铺满或者正常的状态
    val screenOrientation = MutableLiveData<Int>()

}
