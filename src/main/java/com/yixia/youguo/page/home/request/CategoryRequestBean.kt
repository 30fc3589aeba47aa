package com.yixia.youguo.page.home.request

import com.yixia.know.library.bean.RequestListBean
import json.JsonKey

/**
 * Requests default to type "up". The other fields are sent as empty strings.
 */
data class CategoryRequestBean(
        @JsonKey("cateId")
        var cateId: String = "",  //频道ID
        @JsonKey("topicSortType")
        var topicSortType: String = "",// 列表排序
        @JsonKey("debug")
        var debug: String = "",//是否debug
        @JsonKey("type")
        var type: String = "up"
) : RequestListBean()
