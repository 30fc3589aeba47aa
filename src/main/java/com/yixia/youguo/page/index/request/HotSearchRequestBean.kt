/*
 * Request body for the hot-word lookup; Gson writes the type property under the JSON key "type".
 */
package com.yixia.youguo.page.index.request

import com.google.gson.annotations.SerializedName

data class HotSearchRequestBean(
    @SerializedName("type")
    val type: String = ""
)
