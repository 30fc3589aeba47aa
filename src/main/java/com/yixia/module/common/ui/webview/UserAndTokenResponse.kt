/*
 * Bridge reply for a token request. On success the token is written into the cached user and that
 * user is sent back as JSON, and on failure the cached user goes back unchanged.
 */
package com.yixia.module.common.ui.webview

import app.net.ResponseCallback
import com.ixrorel.basic.gson.GsonUtil
import com.yixia.module.common.bean.UserBean
import bridge.CallbackFunction
import account.UserManager

/**
 * 获取用户信息
 */
class UserAndTokenResponse(private val function: CallbackFunction) : ResponseCallback<String> {

    override fun onWillComplete(code: Int) {
    }

    override fun onFailure(code: Int, msg: String) {
        function.onCallBack(GsonUtil.gson.toJson(UserManager.getInstance().user))
    }

    override fun onComplete(code: Int) {
    }

    override fun onSuccess(data: String?) {
        // With no cached user, a success sends nothing back to the page.
        UserManager.getInstance().user?.also {
            it.token = data
            function.onCallBack(GsonUtil.gson.toJson(it))
        }
    }
}
