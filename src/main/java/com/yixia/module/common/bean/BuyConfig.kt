package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vd.c_2

@Parcelize
data class BuyConfig(
    /**
     * 名称
     */
    @c_2("name")
    val name: String,
    /**
     * 价格
     */
    @c_2("price")
    val price: Int,
    /**
     * 类型
     */
    @c_2("type")
    val type: Int,
    /**
     * 原价
     */
    @c_2("oriPrice")
    val oriPrice: Int,
    /**
     * VIP价格
     */
    @c_2("vipPrice")
    val vipPrice: Int,
    /**
     * 时间
     */
    @c_2("time")
    val time: Long,
    /**
     * 过期时间
     */
    @c_2("expireTime")
    val expireTime: Long,
) : Parcelable
