package com.yixia.youguo.page.home.request

import com.google.gson.annotations.SerializedName

/**
 * @ProjectName:    youguo
 * @ClassName:      CategorySaveRequestBean
 * @Description:    标签保存请求
 */
data class CategorySaveRequestBean(
        @SerializedName("cateList")
        var cateIds: String,  //频道ID
        @SerializedName("moreList")
        var moreIds: String
)
