/*
 * Serves the video cache module in two ways. getExt fetches a media's info on the calling thread
 * and returns its data as a JSON string. It drives AnswerMediaInfoRequest by hand through its
 * start, response or error, and end callbacks around a blocking HttpClient call, then reads the
 * parsed result. notify builds a download or cache message from the type and stage and posts it to
 * the main thread. There it appears in a bottom widget in landscape or in a dialog in portrait.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import android.content.res.Configuration
import android.os.Handler
import android.os.Looper

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.gson.GsonUtil
import com.ixrorel.basic.http.internal.RequestHeaderBuilder
import com.ixrorel.basic.http.internal.RequestParams
import com.ixrorel.basic.ui.BasicActivity
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.RemoteCacheProvider
import com.yixia.module.video.core.widgets.landscape.BottomMsgWidget
import com.yixia.youguo.R
import com.yixia.youguo.dialog.ToastCacheDialog
import com.yixia.youguo.page.mine.child.MineVideosActivity
import response.ApiResponse
import app.network.ApiRequest
import app.net.HttpClient
import okhttp3.Response
import global.LoginContextHolder

import java.io.Reader

@Route(path = "/home/cache")
class CacheServiceImpl : RemoteCacheProvider {

    private val httpRequest =  HttpClient()

    /**
     * Returns "{}" when no response arrived or the parsed result is not a success; otherwise it
     * returns the result's data serialized back to JSON.
     */
    override fun getExt(media: String?): String {
        val answerMediaInfoRequest = AnswerMediaInfoRequest()
        answerMediaInfoRequest.addParams("mediaId", media)
        val headers = RequestHeaderBuilder().buildHeaders(false, answerMediaInfoRequest)
        var response: Response? = null
        try {
            answerMediaInfoRequest.onStartRequest()
            response = httpRequest.request(
                answerMediaInfoRequest.url,
                headers, answerMediaInfoRequest.params
            )
            answerMediaInfoRequest.onResponse(response)
        } catch (throwable: Throwable) {
            answerMediaInfoRequest.onError(headers, answerMediaInfoRequest.params, throwable)
        } finally {
            answerMediaInfoRequest.onEndRequest(headers, answerMediaInfoRequest.params)
            try {
                response?.close()
            } catch (ex: Exception) {
                // if it catch exception ,ignore
            }
        }
        // If onResponse threw after a response arrived, response is non-null and the result's
        // isSuccess decides what is returned.
        if (response == null) return "{}"
        return if (answerMediaInfoRequest.result().isSuccess) {
            GsonUtil.gson.toJson(answerMediaInfoRequest.result().data)
        } else {
            "{}"
        }
    }


    override fun init(context: Context?) {}

    /**
     * Only stage 1 (added to the list) and stage 4 (finished, with success telling which way)
     * produce a message. Other stages are ignored, and so is any call while MineVideosActivity is
     * on top. Type 1 reads as download and any other type as cache.
     */
    override fun notify(type: Int, stage: Int, success: Boolean, media: ContentMediaVideoBean?) {
        if (stage != 1 && stage != 4) {
            return
        }
        val topActivity: BasicActivity = LoginContextHolder.getInstance().getTopActivity() ?: return
        if (topActivity is MineVideosActivity) {
            return
        }

        val downloadText = if (type == 1) {
            "下载"
        } else {
            "缓存"
        }
        val msg = if (stage == 1) {
            "视频已添加至${downloadText}列表"
        } else {
            if (success) {
                "${downloadText}成功"
            } else {
                "${downloadText}失败，请检查网络设置~"
            }
        }
        // Posting to the main looper lets notify be called from another thread. The activity is
        // captured before the post, so the portrait branch checks again that it is not finishing
        // or destroyed before showing the dialog.
        Handler(Looper.getMainLooper()).post {
            if (topActivity.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                topActivity.findViewById<BottomMsgWidget>(R.id.tv_msg_bottom)?.show(msg)
            } else {
                if (topActivity.isFinishing || topActivity.isDestroyed) return@post
                ToastCacheDialog.Builder()
                    .setType(type)
                    .setStage(stage)
                    .setMsg(msg)
                    .setSuccess(success)
                    .create().show(topActivity.supportFragmentManager, "1")
            }
        }
    }

    /**
     * Parses the body into ApiResponse<JsonElement>, so getExt can serialize the data again
     * without a fixed model class.
     */
    class AnswerMediaInfoRequest : ApiRequest<JsonElement>() {

        override fun getPath(): String {
            return "/media/media/info"
        }

        override fun onRequestResult(reader: Reader?) {
            responseBean = RequestParams.gson
                .fromJson(
                    reader,
                    object : TypeToken<ApiResponse<JsonElement?>?>() {}.type
                )
        }
    }

}
