/*
 * Gson request body for a channel's list, adding channel and sort fields to RequestListBean.
 */
package com.yixia.youguo.page.home.request

import com.yixia.know.library.bean.RequestListBean
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to empty except type, which defaults to "up".
 */
data class CategoryRequestBean(
        @SerializedName("cateId")
        var cateId: String = "",  //频道ID
        @SerializedName("topicSortType")
        var topicSortType: String = "",// 列表排序
        @SerializedName("debug")
        var debug: String = "",//是否debug
        @SerializedName("type")
        var type: String = "up",
        @SerializedName("isMobile")
        var isMobile: String = ""
) : RequestListBean()
