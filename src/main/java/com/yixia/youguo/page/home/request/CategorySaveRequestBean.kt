package com.yixia.youguo.page.home.request

import json.JsonKey

/**
 * @ProjectName:    youguo
 * @ClassName:      CategorySaveRequestBean
 * @Description:    标签保存请求
 */
data class CategorySaveRequestBean(
        @JsonKey("cateList")
        var cateIds: String,  //频道ID
        @JsonKey("moreList")
        var moreIds: String
)
