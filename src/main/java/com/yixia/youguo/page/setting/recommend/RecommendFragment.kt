/*
 * Lets the recommendation web page read and change the personalized-recommendation switch stored
 * in AppStore. onSetListener registers two bridge handlers, and both use the key
 * personalized_recommendations, so a value that is set is what the next read returns.
 * GET_SWITCH_PERSONALISE replies with a SetRecommendBean as JSON. SET_SWITCH_PERSONALISE parses
 * the page's JSON and stores its recommend field.
 */
package com.yixia.youguo.page.setting.recommend

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import app.store.AppStore
import com.ixrorel.basic.gson.GsonUtil
import com.yixia.module.common.ui.webview.WebViewFragment
import com.yixia.youguo.page.setting.bean.SetRecommendBean
import bridge.CallbackFunction

/***
 * 推荐设置
 */
class RecommendFragment : WebViewFragment() {
    companion object {
        private const val URL = "param_url"
        fun getArgs(url: String?): Bundle {
            return bundleOf(URL to url)
        }

        private fun handleGetSwitch(data: String?, callBackId: String?, function: CallbackFunction) {
            function.onCallBack(
                GsonUtil.gson.toJson(
                    SetRecommendBean(
                        AppStore.getInstance().getInt("personalized_recommendations", 1)
                    )
                )
            )
        }

        private fun handleSetSwitch(data: String?, callBackId: String?, function: CallbackFunction) {
            // For data {"recommend":0}, 0 is stored. Unlike the get handler, this one never calls
            // function back.
            var getRecommend = GsonUtil.gson.fromJson(data, SetRecommendBean::class.java)
            AppStore.getInstance().putInt("personalized_recommendations", getRecommend.recommend)
        }
    }

    override fun onSetListener(view: View) {
        super.onSetListener(view)

        webView?.registerHandler(
            "GET_SWITCH_PERSONALISE"
        ) { data, callBackId, function ->
            handleGetSwitch(data, callBackId, function)
        }

        webView?.registerHandler(
            "SET_SWITCH_PERSONALISE"
        ) { data, callBackId, function ->
            handleSetSwitch(data, callBackId, function)
        }
    }
}
