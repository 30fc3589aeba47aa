/*
 * Links a channel to one user read from the JSON key users; only isChecked is mutable, and it
 * defaults to false.
 */
package com.yixia.youguo.page.follow.response

import com.google.gson.annotations.SerializedName

data class NotSubscribeRecBean(
        @SerializedName("channelId") val channelId: String,
        @SerializedName("channelName") val channelName: String,
        @SerializedName("users") val user: ItemUserBean,
        @SerializedName("isChecked") var isChecked: Boolean = false
)
