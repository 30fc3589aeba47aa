package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * Both fields default to null, so a response missing either key leaves that field null.
 */
data class MemberPriceAi(
        @JsonKey("list")
        val list: List<MemberPrice>? = null,

        @JsonKey("orderInfo")
        val orderInfo: MemberPriceAiOrderInfo? = null
)
