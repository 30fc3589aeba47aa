/*
 * Request extending RequestListBean for a userId that may be null; type is 30 unless given.
 */
package com.yixia.youguo.page.follow.request

import com.yixia.know.library.bean.RequestListBean
import com.google.gson.annotations.SerializedName

data class UserMainListRequestBean(@SerializedName("userId") var userId: String?, @SerializedName("type") val type: Int = 30) : RequestListBean()
