/*
 * Holds the push setting read from JSON, where only the value 1 counts as receiving pushes.
 */
package com.yixia.youguo.page.setting.bean

import com.google.gson.annotations.SerializedName

/**
 * pushNotice: 推送配置，1 代表接收
 */
data class PushConfigBean(
    @SerializedName("pushNotice")
    val pushNotice: Int,
) {
    fun isPushOpen(): Boolean {
        return pushNotice == 1
    }
}
