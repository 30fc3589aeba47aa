/*
 * Holds two aigc payment requests: a payment-method list that takes an untyped Any input, and a
 * pay-parameter lookup whose input is ParamRequest.
 */
package com.yixia.youguo.page.member.viewmodel

import android.app.Application
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.member.bean.ParamResult
import com.yixia.youguo.page.member.bean.PayListResult
import com.google.gson.annotations.SerializedName

class PayAiViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * Request body for getParam. Gson's SerializedName fixes the JSON keys pid, coupon and
     * payType, and pid and coupon may be null while payType may not.
     */
    data class ParamRequest(
        @field:SerializedName("pid") val pid: String?,
        @field:SerializedName("coupon") val coupon: String?,
        @field:SerializedName("payType") val payType: Int
    )

    data class OrderRequest(
        @field:SerializedName("type") val type: Int
    )

    /**
     * 支付列表
     */
    @UrlRoute(path = "/youguo/user/pay/aigc/paymentList")
    var getPayList: RequestSource<Any, List<PayListResult>>? = null

    /**
     * 获取支付参数
     */
    @UrlRoute(path = "/youguo/user/pay/aigc/orderPayParam")
    var getParam: RequestSource<ParamRequest, ParamResult>? = null
}
