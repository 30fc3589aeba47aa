/*
 * Runs Weibo authorization through the Weibo SDK and opens a user's profile in the Weibo app.
 * authorize stores a new IWBAPI in mWbAPI, registers it with the app key, redirect URL and SCOPE,
 * and starts authorization; the hosting Activity must forward onActivityResult to
 * onActivityResultData so that stored instance can finish. Both entry points first check that
 * Weibo is installed and otherwise show a toast.
 */
package com.yixia.youguo.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixrorel.basic.view.ToastUtil
import com.sina.weibo.sdk.auth.AuthInfo
import share.AppKeys
import com.sina.weibo.sdk.auth.WbAuthListener
import com.sina.weibo.sdk.auth.Oauth2AccessToken
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.WBAPIFactory

/**
 * 授权微博
 */
object AuthWeibo {

    private const val SCOPE = (
        "email,direct_messages_read,direct_messages_write,"
            + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            + "follow_app_official_microblog,"
            + "invitation_write"
        )

    /**
     * 微博 Web 授权接口类，提供登陆等功能
     */
    private var mWbAPI: IWBAPI? = null

    fun authorize(context: Context, callback: (Oauth2AccessToken) -> Unit) {
        //微博登录APP_KEY 授权页面回调地址（需与应用内配置的地址一致），第三方应用申请的高级权限
        val authInfo: AuthInfo = AuthInfo(context, AppKeys.WEIBO_APP_KEY, AppKeys.WEIBO_REDIRECT_URL, SCOPE)
        mWbAPI = WBAPIFactory.createWBAPI(context)
        if (mWbAPI!!.isWBAppInstalled() == false) {
            ToastUtil.showText(context, "未安装微博")
        } else {
            mWbAPI?.registerApp(context, authInfo)
            // The context is cast to Activity, so authorize must be called with an Activity.
            mWbAPI?.authorize(context as Activity, object : WbAuthListener {
                override fun onComplete(token: Oauth2AccessToken?) {
                    // The callback runs only for a non-null token; errors and cancellation invoke
                    // nothing.
                    if (token != null) {
                        callback(token)
                    }
                }

                override fun onError(error: UiError?) {
                }

                override fun onCancel() {
                }

            })
        }
    }

    fun onActivityResultData(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        // Does nothing if authorize has not yet created mWbAPI.
        mWbAPI?.authorizeCallback(activity, requestCode, resultCode, data)
    }

    fun openWeiboUserInfoByUid(activity: Activity, uid: String) {

        // This overwrites mWbAPI, so a later onActivityResultData reaches this new instance.
        mWbAPI = WBAPIFactory.createWBAPI(activity)
        if (mWbAPI!!.isWBAppInstalled() == false) {
            ToastUtil.showText(activity, "未安装微博")
        } else {
            val intent = Intent()
            intent.setAction("android.intent.action.VIEW")
            intent.addCategory("android.intent.category.DEFAULT")
            val url = "sinaweibo://userinfo?uid=" + uid
            intent.setData(Uri.parse(url))
            activity.startActivity(intent)
        }
    }

}
