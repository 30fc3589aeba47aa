/*
 * Issues the login network calls through RequestSource fields bound to paths by UrlRoute: one-key
 * login with a token, phone-plus-code login, and sending an SMS code. Each call is a no-op while
 * its source is null. Both login calls also report a "login_way" analytics event, and the SMS send
 * reports nothing.
 */
package com.yixia.youguo.page.login

import android.app.Application
import analytics.Analytics
import app.routing.UrlRoute
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.MemberBean
import com.yixia.youguo.request.login.LoginOneKeyRequestBean
import com.yixia.youguo.request.login.LoginPhoneRequestBean
import com.yixia.youguo.request.login.SendSmsRequestBean

class LoginViewModel(application: Application) : DataSourceViewModel(application) {

    //一键登录
    @UrlRoute(path = "/user/passport/oneClickLogin")
    var loginOneKeySource: RequestSource<LoginOneKeyRequestBean, MemberBean>? = null

    //手机号-验证码登录
    @UrlRoute(path = "/user/passport/loginByPhone")
    var loginPhoneSource: RequestSource<LoginPhoneRequestBean, MemberBean>? = null

    //手机号-发送验证码
    @UrlRoute(path = "/user/sms/sendPhoneCode")
    var sendSmsSource: RequestSource<SendSmsRequestBean, Any>? = null

    /**
     * Maps from 1 (phone code) to source 130020 and any other value, here 2 for one-key, to
     * 130019. It then reports both values in the event map.
     */
    private fun agentLogin(from : Int) {
        val source = if (from == 1) 130020 else 130019
        val typeMap = mapOf("from" to from, "source" to source)
        Analytics.report(1, "login_way", typeMap)
    }

    fun loginOneKey(token : String?){
        loginOneKeySource?.request(LoginOneKeyRequestBean(token))
        // The event is reported even when loginOneKeySource is null, because the call is not tied
        // to the request.
        agentLogin(2)
    }

    fun loginPhone(phone: String,code: String){
        loginPhoneSource?.request(LoginPhoneRequestBean(phone,code))
        // Reported with from 1, so source 130020, whether or not loginPhoneSource is set.
        agentLogin(1)
    }

    fun sendSms(phone: String){
        sendSmsSource?.request(SendSmsRequestBean(phone))
    }

}
