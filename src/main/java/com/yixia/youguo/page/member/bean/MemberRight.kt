package com.yixia.youguo.page.member.bean

import vd.JsonKey

/**
 * Missing keys fall back to empty strings rather than null.
 */
data class MemberRight(
        @JsonKey("title")
        val title: String = "",

        @JsonKey("icon")
        val icon: String = "",

        @JsonKey("url")
        val url: String = "",

        @JsonKey("remark")
        val remark: String = "",
)
