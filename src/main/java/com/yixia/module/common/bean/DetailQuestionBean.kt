/*
 * One entry of either DetailListBean list; its fields are var, so parsed entries can be changed in
 * place.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class DetailQuestionBean(
    @SerializedName("name")
    var name:String,
    @SerializedName("open")
    var open:Int,
    @SerializedName("sort")
    var sort:Int,
    @SerializedName("sortType")
    var sortType:String,
)
