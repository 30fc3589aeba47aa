/*
 * Maps the isShow JSON field to a flag that is true only for "1".
 */
package com.yixia.module.common.ui.bean

import com.google.gson.annotations.SerializedName

data class WebShowNavMoreBean(
    @SerializedName("isShow")
    private val isShow: String = ""
){

    fun show() = isShow == "1"
}
