package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * isSelected is mutable yet part of equals and hashCode; toggling it while stored as a HashSet or
 * map key strands the entry.
 */
data class PayListResult(
    @JsonKey("id") val id: Int,
    @JsonKey("appId") val appId: Int,
    @JsonKey("businessId") val businessId: Int,
    @JsonKey("platform") val platform: Int,
    @JsonKey("payCode") val payCode: Int,
    @JsonKey("payType") val payType: Int,
    @JsonKey("payName") val payName: String,
    @JsonKey("status") val status: Int,
    @JsonKey("weight") val weight: Int,
    @JsonKey("defaults") val defaults: Int,
    @JsonKey("createTime") val createTime: Long,
    @JsonKey("updateTime") val updateTime: Long,
    @JsonKey("isSelected") var isSelected: Boolean
)
