/*
 * Fetches remote configuration at startup. onBackstage sends GetRemoteConfigRequest through
 * HttpClient. On success, it copies the non-empty privacy and registration protocol strings into
 * ProtocolConfig and passes the whole bean to UserManager. onUi only logs, and the task never
 * terminates.
 */
package com.yixia.youguo.services

import android.app.Activity
import android.content.Context
import android.util.Log

import com.yixia.module.common.bean.RemoteConfigBean
import com.yixia.youguo.request.GetRemoteConfigRequest

import protocol.ProtocolConfig

import app.net.DialogCallback
import app.net.HttpClient

import account.UserManager

import startup.StartupTask

/**
 * 获取远端配置
 **/
class CheckRemoteConfigTask : StartupTask {


    override fun isTermination(): Boolean {
        return false
    }

    override fun onBackstage(context: Context): StartupTask {
        Log.e("StartUp", "check remote task backstage")
        val request = GetRemoteConfigRequest()
        HttpClient.execute(request, object : DialogCallback<RemoteConfigBean?>(0) {
            override fun onSuccess(data: RemoteConfigBean?) {
                // A null bean or missing protocols skips everything, including the UserManager
                // save.
                if (data == null || data.protocols == null) {
                    return
                }
                // Elvis binds tighter than >, so a null or empty string leaves the existing
                // ProtocolConfig value unchanged.
                if (data?.protocols?.privacy?.length ?: 0 > 0) {
                    ProtocolConfig.privacy = data.protocols?.privacy
                }
                if (data?.protocols?.regProtocol?.length ?: 0 > 0) {
                    ProtocolConfig.regProtocol = data.protocols?.regProtocol
                }
                UserManager.getInstance().saveRemoteConfig(data)
            }
        })
        return this
    }

    override fun onUi(activity: Activity): StartupTask {
        Log.e("StartUp", "check remote task onuI")
        return this
    }
}
