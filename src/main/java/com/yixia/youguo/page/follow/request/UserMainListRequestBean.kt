package com.yixia.youguo.page.follow.request

import com.yixia.know.library.bean.RequestListBean
import json.JsonKey

/**
 * type is sent as 30 unless the caller gives another value. userId may be null.
 */
data class UserMainListRequestBean(@JsonKey("userId") var userId: String?, @JsonKey("type") val type: Int = 30) : RequestListBean()
