/*
 * Declares the member-page requests as nullable RequestSource fields. Each field carries a
 * UrlRoute path and is typed by the bean it yields, such as a MemberPrice list or a paged FeedItem
 * result. Every field starts null and nothing here assigns it, so callers must null-check before
 * use. Paths under the aigc segment form a group apart from the plain pay paths.
 */
package com.yixia.youguo.page.member.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.member.bean.MemberPrice
import com.yixia.youguo.page.member.bean.MemberPriceAi
import com.yixia.youguo.page.member.bean.MemberRight
import com.yixia.youguo.page.member.bean.ParamResult
import com.yixia.youguo.page.member.bean.UserBusinessBean
import response.PagedResult
import feed.FeedItem

class MemberViewModel(application: Application) : DataSourceViewModel(application) {

    @UrlRoute(path = "/youguo/user/pay/getOrderConf")
    var getMemInfo: RequestSource<Any, List<MemberPrice>>? = null


    @UrlRoute(path = "/youguo/user/pay/membershipPrivileges")
    var getRightsInfo: RequestSource<Any, List<MemberRight>>? = null


    @UrlRoute(path = "/youguo/user/pay/membershipPrivilegesVideos")
    var getMemberVideos: RequestSource<Any, PagedResult<FeedItem>>? = null

    @UrlRoute(path = "/youguo/user/pay/aigc/userBusinessData")
    var userBusinessData: RequestSource<Any, UserBusinessBean>? = null

    @UrlRoute(path = "/youguo/user/pay/aigc/vipPayTaskConfig")
    var vipPayTaskConfig: RequestSource<Any, MemberPriceAi>? = null

    @UrlRoute(path = "/youguo/user/pay/aigc/membershipPrivileges")
    var vipPrivileges: RequestSource<Any, List<MemberRight>>? = null

    /**
     * Shares its route path and its MemberPriceAi type with vipPayTaskConfig, so both fields
     * address the same endpoint.
     */
    @UrlRoute(path = "/youguo/user/pay/aigc/vipPayTaskConfig")
    var coupon: RequestSource<Any, MemberPriceAi>? = null

    @UrlRoute(path = "/youguo/user/pay/aigc/submitFreeOrder")
    var zeroPay: RequestSource<Any, ParamResult>? = null

}
