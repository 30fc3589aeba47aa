/*
 * Request body pairing a gender with an ids string, both serialized by Gson.
 */
package com.yixia.youguo.request.login

import com.google.gson.annotations.SerializedName

data class InterestSetupRequestBean(

        @SerializedName("gender")
        val gender: String,

        @SerializedName("ids")
        val ids: String
)
