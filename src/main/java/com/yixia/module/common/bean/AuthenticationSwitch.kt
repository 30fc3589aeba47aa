package com.yixia.module.common.bean

import vd.c_2

/**
 * 认证开关状态
 */
data class AuthenticationSwitch(
    /**
     * 是否关闭域名认证
     */
    @c_2("isCloseDomainAuth")
    val isCloseDomainAuth: Int,
    /**
     * 是否关闭实名认证
     */
    @c_2("isCloseRealNameAuth")
    val isCloseRealNameAuth: Int
)
