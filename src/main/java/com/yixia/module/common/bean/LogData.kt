package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

/**
 *
 * 打点所需要的 共同数据
 */
@Parcelize
data class LogData(
    @SerializedName("source")
    var source: Int = 0,

    @SerializedName("keyword")
    var keyword: String? = null,

    @SerializedName("refreshCount")
    var reloadCount: Int = 0,

    @SerializedName("loadCount")
    var page: Int = 0,

    ):Parcelable
