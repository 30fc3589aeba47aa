/*
 * Shares the video now playing and one PlaylistDataSource between a full-screen page and its
 * observers.
 */
package com.yixia.youguo.page.video.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean

class FullScreenViewModel : ViewModel() {

    val playingVideo = MutableLiveData<ContentMediaVideoBean>()

    var playlist = PlaylistDataSource()

}
