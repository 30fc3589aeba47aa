/*
 * Declares two request sources for the message index: a paged list of message groups and a single
 * unread-count result. Both start null and carry their request paths in the annotation.
 */
package com.yixia.youguo.page.message.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.message.response.MessageGroupBean
import com.yixia.youguo.page.message.response.MessageUnReadBean
import response.PagedResult

class IndexMessageViewModel(application: Application):DataSourceViewModel(application) {


    @UrlRoute(path = "/message/getGroupList")
    var dataSource: NetworkListLogDataSource<Any,PagedResult<MessageGroupBean>>? = null

    @UrlRoute(path = "/message/getAllGroupUnread")
    var unReadMessage:RequestSource<Any,MessageUnReadBean>? = null
}
