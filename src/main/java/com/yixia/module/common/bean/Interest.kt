/*
 * Gson-mapped interest-setup flags stored as integers, with allowSkip allowed to be null.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class Interest (
    @SerializedName("allowSetInterest")
    val allowSetInterest: Int,

    @SerializedName("allowSkip")
    val allowSkip: Int?,
)
