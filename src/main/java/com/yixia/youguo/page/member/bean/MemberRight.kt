/*
 * Gson model for one member right: title, icon, url and remark strings, each defaulting to empty.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class MemberRight(
        @SerializedName("title")
        val title: String = "",

        @SerializedName("icon")
        val icon: String = "",

        @SerializedName("url")
        val url: String = "",

        @SerializedName("remark")
        val remark: String = "",
)
