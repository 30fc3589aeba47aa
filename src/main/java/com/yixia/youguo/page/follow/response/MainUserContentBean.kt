package com.yixia.youguo.page.follow.response

import com.yixia.module.common.bean.UserBean
import json.JsonKey

/**
 * Both image fields default to an empty string. The UserBean base is always built with 0.
 */
data class MainUserContentBean(
    @JsonKey("bgImg")
    val bgImg:String = "",
    @JsonKey("backgroundPicture")
    val backgroundPicture:String = ""
) : UserBean(0)
