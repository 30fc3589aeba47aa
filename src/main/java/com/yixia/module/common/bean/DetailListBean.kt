/*
 * Gson fills both lists from the "question" and "tag" arrays, which share one element type.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

data class DetailListBean(
    @SerializedName("question")
    val question:List<DetailQuestionBean>,
    @SerializedName("tag")
    val tag:List<DetailQuestionBean>,
)
