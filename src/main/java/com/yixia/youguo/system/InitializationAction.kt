/*
 * Runs third-party and app start-up setup for a process, split by build mode. The three mode
 * methods share one shape: in the main process they start Bugly crash reporting and the ad SDK.
 * Then, in every process, they set the log level to 2 and start push with the same deep-link
 * scheme. They differ only in the Bugly app ID and the flag passed to AdInitHelper.init. onAll
 * does main-process work that is the same in every mode.
 */
package com.yixia.youguo.system

import android.content.Context
import com.tencent.bugly.crashreport.CrashReport
import com.yixia.module.common.core.controller.LogController
import com.yixia.module.umeng.PushHelper
import com.yixia.module.video.core.dao.VideoDatabase
import com.yixia.module.video.core.media.SinglePlayer
import com.yixia.youguo.R
import com.yixia.youguo.util.AdInitHelper
import common.ChannelHelper
import threads.ThreadPools
import network.NetworkType
import kotlinx.coroutines.runBlocking
import logging.HashPathProxyConfig

class InitializationAction {

    /**
     * Tags crash reports with a fixed version string, the package name and the channel read by
     * ChannelHelper before registering with Bugly.
     */
    private fun initBugly(application: Context, appID: String) {
        val strategy = CrashReport.UserStrategy(application)
        strategy.appVersion = "22.0.22"  //App的版本
        strategy.appPackageName = application.packageName  //App的包名
        // 获取渠道信息
        strategy.appChannel = ChannelHelper(0).getChannel(application)
        CrashReport.initCrashReport(application, appID, false, strategy)
    }

    /**
     * 发布版本
     */
    fun onReleaseMode(application: Context, mainProcess: Boolean) {
        // 初始化腾讯Bugly
        if (mainProcess) {
            initBugly(application, "BUGLY_APP_ID_RELEASE")
            // Release passes false here, while beta and debug pass true.
            AdInitHelper.init(application, false)
        }
        LogController.getInstance(application)
            .setLevel(2)

        PushHelper.init(application, mainProcess, true, "demoapp://app")
    }

    /**
     * 测试版本
     *
     * @param application Application
     */
    fun onBetaMode(application: Context, mainProcess: Boolean) {
        // 测试版本使用正式的bugly
        if (mainProcess) {
            initBugly(application, "BUGLY_APP_ID_RELEASE")
            AdInitHelper.init(application, true)
        }
        LogController.getInstance(application)
            .setLevel(2)

        PushHelper.init(application, mainProcess, true, "demoapp://app")
    }

    /**
     * 调试模式
     *
     * @param application Application
     */
    fun onDebugMode(application: Context, mainProcess: Boolean) {
        if (mainProcess) {
            initBugly(application, "BUGLY_APP_ID_DEBUG")
            AdInitHelper.init(application, true)
        }
        LogController.getInstance(application)
            .setLevel(2)

        PushHelper.init(application, mainProcess, true, "demoapp://app")
    }

    fun onAll(application: Context, mainProcess: Boolean) {
        if (mainProcess) {
            try {
                // A failure here is printed and swallowed, so the log proxy setup, history
                // clearing and push pre-init below still run.
                NetworkType.init(
                    application.resources.displayMetrics.densityDpi
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val builder = HashPathProxyConfig.Builder(application)
            builder.proxyTitle = application.getString(R.string.app_name)
            builder.proxyHost = "log.service.example"
            builder.build()
            // 清除历史记录
            ThreadPools.getInstance().executor.submit {
                SinglePlayer.getInstance(application)
                runBlocking {
                    try {
                        VideoDatabase.getDatabase(application).use {
                            it.playDao().clear()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Runs without waiting for the task submitted above.
            PushHelper.preInit(application)
        }
    }
}
