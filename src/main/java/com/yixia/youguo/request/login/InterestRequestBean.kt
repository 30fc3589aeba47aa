/*
 * Request body carrying one gender string, serialized by Gson as gender.
 */
package com.yixia.youguo.request.login

import com.google.gson.annotations.SerializedName

data class InterestRequestBean(

        @SerializedName("gender")
        val gender: String
)
