/*
 * Keeps the state of the AI video generation page: the entered text, the job returned by script
 * submission, a generated flag and an Int LiveData. The progress request source carries the route
 * path for polling a job by its id. getMedia turns a media id into a ContentMediaVideoBean by
 * reading a cached JSON string through the RemoteCacheProvider that ARouter returns and parsing it
 * with Gson.
 */
package com.yixia.youguo.page.ai.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixrorel.basic.gson.GsonUtil
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.remote.RemoteCacheProvider
import app.routing.UrlRoute
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.annotations.SerializedName

/**
 * ai生成视频的viewmodel
 */
class AiGenerateViewModel(app: Application) : DataSourceViewModel(app) {

    data class GetCreateVideoProgressRequest(
        @SerializedName("jobId") val jobId: String
    )

    /**
     * The media fields are declared as non-null Strings, but Gson fills them by reflection and can
     * leave one null when its key is missing, and status is kept as a raw Int that nothing here
     * interprets.
     */
    data class GetCreateVideoProgressResponse(
        @SerializedName("status") val status: Int,
        @SerializedName("mediaId") val mediaId: String,
        @SerializedName("title") val title: String,
        @SerializedName("productId") val productId: String,
        @SerializedName("playUrl") val playUrl: String,
        @SerializedName("cover") val cover: String
    )

    /**
     * No value is posted in this class, so observers only get what the page code sets.
     */
    val switch = MutableLiveData<Int>()

    var isGenerated = false

    // 输入的内容
    var content = ""

    // 生成脚本返回内容
    var job: AiGenerateScriptViewModel.SubmitCreateVideoResponse? = null

    @UrlRoute(path = "/youguo/v5/work/getCreateVideoProcess")
    var getCreateVideoProgress: RequestSource<GetCreateVideoProgressRequest, GetCreateVideoProgressResponse>? =
        null

    /**
     * The id is passed to getExt as is, even when null, and the string it returns is the JSON that
     * Gson parses.
     */
    fun getMedia(mediaId: String?): ContentMediaVideoBean {
        // 从缓存中获取一个ContentMediaVideoBean
        val media =
            ARouter.getInstance().navigation(RemoteCacheProvider::class.java).getExt(mediaId)
        return GsonUtil.gson.fromJson(media, ContentMediaVideoBean::class.java)
    }

}
