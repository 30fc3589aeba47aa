/*
 * One domain entry from JSON, with a selected flag, Serializable so it can travel as an intent
 * extra.
 */
package com.yixia.youguo.page.verify

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class DomainBean(
    @SerializedName("idx")
    val idx: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("remark")
    val remark: String,
    var selected: Boolean
): Serializable
