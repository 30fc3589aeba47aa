/*
 * Sends a WeChat Pay request through the WeChat open SDK. Construction registers the app ID and
 * creates one reusable PayReq. Callers fill the request with addPrarm, which returns the tool for
 * chaining, and then call pay. pay only logs whether the request was sent and whether checkArgs
 * accepted it. packageValue is always the fixed "Sign=WXPay".
 */
package com.yixia.youguo.page.member.pay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import log.Logger
import share.AppKeys

class WxPayTool(context: Context?) : Pay {
    private val wechatApi: IWXAPI
    private val req: PayReq
    override fun pay() {
        val check = req.checkArgs()
        Logger.log("WxPayTool", wechatApi.sendReq(req).toString() + "---" + check)
    }

    fun addPrarm(appid: String?, partnerid: String?, prepayid: String?, noncestr: String?, timestamp: String?, sign: String?): WxPayTool {
        req.appId = appid
        req.partnerId = partnerid
        req.prepayId = prepayid
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        req.packageValue = "Sign=WXPay"
        req.sign = sign
        return this
    }

    init {
        wechatApi = WXAPIFactory.createWXAPI(context, AppKeys.WECHAT_APP_ID, false)
        wechatApi.registerApp(AppKeys.WECHAT_APP_ID)
        req = PayReq()
    }
}
