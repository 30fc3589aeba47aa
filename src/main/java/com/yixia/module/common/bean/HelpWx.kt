package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 *
 * 客服微信  内容实体
 */
data class HelpWx(
    @SerializedName("wvId")
    val id:String?,
    @SerializedName("wvCodeCover")
    val qrcode:String?,
)
