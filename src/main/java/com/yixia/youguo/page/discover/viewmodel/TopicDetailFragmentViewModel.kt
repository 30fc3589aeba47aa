/*
 * Holds two request sources for the topic detail screen, one for theme info and one for related
 * feed items. It sends no requests itself, so callers send them through these fields.
 */
package com.yixia.youguo.page.discover.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.discover.request.CorrelationTopicRequestBean
import com.yixia.youguo.page.discover.request.TopicInfoRequestBean
import com.yixia.youguo.page.discover.response.ThemeBean
import feed.FeedItem

/**
 * @description  专题详情viewModel
 */
class TopicDetailFragmentViewModel(application: Application) : DataSourceViewModel(application) {
    /**
     * Answers with the topic's ThemeBean.
     */
    @UrlRoute(path = "/media/media/info")
    var topicInfoDataSource: RequestSource<TopicInfoRequestBean, ThemeBean>? = null
    /**
     * Answers with a plain list of feed items, not a paged result.
     */
    @UrlRoute(path = "/youguo/v5/relate/theme")
    var releateThemeSource: RequestSource<CorrelationTopicRequestBean, List<FeedItem>>? = null
}
