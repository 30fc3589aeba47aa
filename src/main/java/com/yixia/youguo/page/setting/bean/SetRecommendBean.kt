/*
 * Wraps the recommend switch value that RecommendFragment converts to and from JSON.
 */
package com.yixia.youguo.page.setting.bean

import com.google.gson.annotations.SerializedName

data class SetRecommendBean(
    @SerializedName("recommend")
    val recommend: Int
)
