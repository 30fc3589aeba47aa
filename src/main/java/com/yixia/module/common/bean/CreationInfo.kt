package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

//创作相关信息
data class CreationInfo(
    //视频创作配置
    //选择最小的时长限制
    @SerializedName("minChooseVideoTime")
    val minChooseVideoTime: Long = 0L,
    //选择最大的时长限制
    @SerializedName("maxChooseVideoTime")
    val maxChooseVideoTime: Long = 0L,
)
