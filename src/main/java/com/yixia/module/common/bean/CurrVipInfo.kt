package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 * 当前VIP信息.
 */
@Parcelize
data class CurrVipInfo(
    /**
     * 用户ID
     */
    @SerializedName("userId")
    val userId: String = "",
    /**
     * 当前VIP等级
     */
    @SerializedName("level")
    val level: Int = 0,
    /**
     * 开始时间
     */
    @SerializedName("startTime")
    val startTime: String = "",
    /**
     * 到期时间
     */
    @SerializedName("endTime")
    val endTime: String = "",
) : Parcelable
