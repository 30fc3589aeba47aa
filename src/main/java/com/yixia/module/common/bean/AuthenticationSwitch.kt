package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

/**
 * 认证开关状态
 */
data class AuthenticationSwitch(
    /**
     * 是否关闭域名认证
     */
    @SerializedName("isCloseDomainAuth")
    val isCloseDomainAuth: Int,
    /**
     * 是否关闭实名认证
     */
    @SerializedName("isCloseRealNameAuth")
    val isCloseRealNameAuth: Int
)
