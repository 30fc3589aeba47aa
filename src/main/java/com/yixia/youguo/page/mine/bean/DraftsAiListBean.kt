package com.yixia.youguo.page.mine.bean

import feed.FeedItem
import json.JsonKey

data class DraftsAiListBean(
    @JsonKey("productId") val productId : String,
    @JsonKey("publishStatus") var publishStatus : Int,
    @JsonKey("mediaInfo") val feedBean : FeedItem,
    var isClientShow : Boolean = false
){
    /**
     * publishStatus 为 1 的条目不可删除
     */
    fun canDelete():Boolean{
        // Only status 1 blocks deletion, and any other value is deletable.
        return publishStatus != 1
    }
}
