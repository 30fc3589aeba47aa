/*
 * Holds a Gson-mapped usage record: a title plus used, unused and total amounts, all strings
 * defaulting to empty.
 */
package com.yixia.youguo.page.member.bean

import com.google.gson.annotations.SerializedName

data class BusinessDataBean(
    @SerializedName("title") val title: String = "",
    @SerializedName("used") val used: String = "",
    @SerializedName("unUsed") val unUsed: String = "",
    @SerializedName("total") val total: String = ""
)
