package com.yixia.module.common.bean

import json.JsonKey

/**
 *
 * 客服微信  内容实体
 */
data class HelpWx(
    @JsonKey("wvId")
    val id:String?,
    @JsonKey("wvCodeCover")
    val qrcode:String?,
)
