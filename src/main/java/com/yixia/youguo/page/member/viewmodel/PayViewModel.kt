/*
 * Declares the order-and-pay requests as nullable UrlRoute-tagged fields. buildOrder takes an
 * OrderRequest and yields an OrderResult, while getPayList and getParam return the method list and
 * pay parameters. Because ParamRequest requires a non-null orderId, getParam cannot be called
 * without an order id.
 */
package com.yixia.youguo.page.member.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.member.bean.OrderResult
import com.yixia.youguo.page.member.bean.ParamResult
import com.yixia.youguo.page.member.bean.PayListResult
import com.google.gson.annotations.SerializedName

class PayViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * Both fields have string defaults, so PayListRequest() can be built with no arguments.
     * SerializedName maps the property business to the JSON key businessId.
     */
    data class PayListRequest(
        @field:SerializedName("businessId") val business: String = "12202",
        @field:SerializedName("platform") val platform: String = "4"
    )

    data class ParamRequest(
        @field:SerializedName("orderId") val orderId: String,
        @field:SerializedName("payType") val payType: Int
    )

    data class OrderRequest(
        @field:SerializedName("type") val type: Int
    )

    /**
     * 获取支付列表
     */
    @UrlRoute(path = "/user/pay/getPaymentList")
    var getPayList: RequestSource<PayListRequest, List<PayListResult>>? = null

    /**
     * 获取支付参数
     */
    @UrlRoute(path = "/user/pay/getOrderPayParam")
    var getParam: RequestSource<ParamRequest, ParamResult>? = null

    /**
     *生成订单
     */
    @UrlRoute(path = "/youguo/user/pay/createOrder")
    var buildOrder: RequestSource<OrderRequest, OrderResult>? = null
}
