/*
 * Gson-mapped response holding an optional MemberPrice list and order info, each null when absent.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class MemberPriceAi(
        @SerializedName("list")
        val list: List<MemberPrice>? = null,

        @SerializedName("orderInfo")
        val orderInfo: MemberPriceAiOrderInfo? = null
)
