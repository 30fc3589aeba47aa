/*
 * Carries the fields of one feed statistics record, with Gson SerializedName annotations giving
 * the JSON key for each property. Some keys differ from the property names: page uses loadCount
 * and reloadCount uses refreshCount. The constructor takes an optional LogData and copies only its
 * source, reloadCount and page. Every other field keeps its default until callers set it.
 */
package com.yixia.know.library.statistic.bean

import com.yixia.module.common.bean.LogData
import com.google.gson.annotations.SerializedName

class NowFeedStatisticBean(
    feedStatisticBean: LogData?
) {
    //答案ID
    @SerializedName("answerId")
    var answerId: String? = null

    //频道ID
    @SerializedName("channelId")
    var channelId: String? = null

    //作者ID
    @SerializedName("mediaId")
    var mediaId: String? = null

    //问题Id
    @SerializedName("questionId")
    var questionId: String? = null

    //第几个出现
    @SerializedName("loc")
    var loc: Int = 0

    //视频ID
    @SerializedName("videoId")
    var videoId: String? = null

    //UserId
    @SerializedName("uid")
    var uid: String? = null

    //上级页码
    @SerializedName("loadCount")
    var page: Int = 0

    //关键字
    @SerializedName("keyword")
    var keyword: String? = null

    //被指定搜索类型ID
    @SerializedName("searchId")
    var searchId: String? = null

    //媒体类型，默认 1
    @SerializedName("mediaType")
    var mediaType: Int = 1

    //回答自动推荐的方式
    @SerializedName("recType")
    var recType: Int? = null

    //当前频道或tab刷新次数
    @SerializedName("refreshCount")
    var reloadCount: Int = 0

    //来源
    @SerializedName("source")
    var source: Int = 0

    //展示Id
    @SerializedName("impressionId")
    var impressionId: String? = null


    /**
     * When feedStatisticBean is null, source, reloadCount and page stay at their default of zero.
     */
    init {
        feedStatisticBean?.let {
            this.source = it.source//当前入口
            this.reloadCount = it.reloadCount//频道刷新
            this.page = it.page//页面前一个页面
        }
    }
}
