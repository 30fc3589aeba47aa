/*
 * Request body with one nullable phone field, empty by default, serialized as phone.
 */
package com.yixia.youguo.request.login

import com.google.gson.annotations.SerializedName

data class LoginOneKeyRequestBean(@SerializedName("phone") var phone: String? = "")
