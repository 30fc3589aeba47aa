/*
 * Holds one purchase option read by Gson, each field from the JSON key in its @SerializedName;
 * prices are integers, times longs.
 */
package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BuyConfig(
    /**
     * 名称
     */
    @SerializedName("name")
    val name: String,
    /**
     * 价格
     */
    @SerializedName("price")
    val price: Int,
    /**
     * 类型
     */
    @SerializedName("type")
    val type: Int,
    /**
     * 原价
     */
    @SerializedName("oriPrice")
    val oriPrice: Int,
    /**
     * VIP价格
     */
    @SerializedName("vipPrice")
    val vipPrice: Int,
    /**
     * 时间
     */
    @SerializedName("time")
    val time: Long,
    /**
     * 过期时间
     */
    @SerializedName("expireTime")
    val expireTime: Long,
) : Parcelable
