/*
 * Extends UserBean with two background image string fields, bgImg and backgroundPicture, both with
 * Kotlin default values.
 */
package com.yixia.youguo.page.follow.response

import com.yixia.module.common.bean.UserBean
import com.google.gson.annotations.SerializedName

data class MainUserContentBean(
    @SerializedName("bgImg")
    val bgImg:String = "",
    @SerializedName("backgroundPicture")
    val backgroundPicture:String = ""
) : UserBean()
