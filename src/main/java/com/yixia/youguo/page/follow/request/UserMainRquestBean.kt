/*
 * Request for one user, where suid is serialized as suId and defaults to null.
 */
package com.yixia.youguo.page.follow.request

import com.google.gson.annotations.SerializedName

class UserMainRquestBean(@SerializedName("userId") val userId: String, @SerializedName("suId") val suid: String? = null)
