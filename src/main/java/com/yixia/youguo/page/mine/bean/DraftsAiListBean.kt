/*
 * A Gson-mapped entry of an AI draft list that holds product id, publish status and feed media,
 * plus a client-side display flag.
 */
package com.yixia.youguo.page.mine.bean

import feed.FeedItem
import com.google.gson.annotations.SerializedName

data class DraftsAiListBean(
    @SerializedName("productId") val productId : String,
    @SerializedName("publishStatus") var publishStatus : Int,
    @SerializedName("mediaInfo") val feedBean : FeedItem,
    var isClientShow : Boolean = false
){
    /**
     * publishStatus 为 1 的条目不可删除
     */
    fun canDelete():Boolean{
        // Every status other than 1 can be deleted, including 0 and unknown values.
        return publishStatus != 1
    }
}
