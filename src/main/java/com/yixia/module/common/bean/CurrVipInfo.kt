package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vd.c_2

/**
 * 当前VIP信息.
 */
@Parcelize
data class CurrVipInfo(
    /**
     * 用户ID
     */
    @c_2("userId")
    val userId: String = "",
    /**
     * 当前VIP等级
     */
    @c_2("level")
    val level: Int = 0,
    /**
     * 开始时间
     */
    @c_2("startTime")
    val startTime: String = "",
    /**
     * 到期时间
     */
    @c_2("endTime")
    val endTime: String = "",
) : Parcelable
