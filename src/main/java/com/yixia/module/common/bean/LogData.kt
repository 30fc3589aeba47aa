package com.yixia.module.common.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import json.JsonKey

/**
 *
 * 打点所需要的 共同数据
 */
@Parcelize
data class LogData(
    @JsonKey("source")
    var source: Int = 0,

    @JsonKey("keyword")
    var keyword: String? = null,

    @JsonKey("refreshCount")
    var reloadCount: Int = 0,

    @JsonKey("loadCount")
    var page: Int = 0,

    ):Parcelable
