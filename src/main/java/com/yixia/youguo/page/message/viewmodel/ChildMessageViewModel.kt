/*
 * Holds the request sources for one message list and for deleting a comment, and turns a cached
 * JSON record keyed by media id into a video bean.
 */
package com.yixia.youguo.page.message.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.ixrorel.basic.gson.GsonUtil
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.youguo.page.message.response.GeneralMessageBean
import response.PagedResult
import com.alibaba.android.arouter.launcher.ARouter

class ChildMessageViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * Paged message list source; it starts null, the shown code never assigns it, and the
     * annotation carries its request path.
     */
    @UrlRoute(path = "/message/getMessageList")
    var messageListSource: NetworkListLogDataSource<Any, PagedResult<GeneralMessageBean>>? = null

    /**
     * Request source for removing a comment, with a Boolean result; it also starts null.
     */
    @UrlRoute(path = "/interaction/comment/delete")
    var deleteComment: RequestSource<Any, Boolean>? = null

    /**
     * Looks up the remote cache service through ARouter, reads the stored JSON text for mediaId,
     * and parses it with the shared Gson instance.
     */
    fun getMedia(mediaId: String): ContentMediaVideoBean {
        val json = ARouter.getInstance().navigation(RemoteCacheProvider::class.java).getExt(mediaId)
        return GsonUtil.gson.fromJson(json, ContentMediaVideoBean::class.java)
    }

}
