/*
 * Builds the SMS request body, with smsType defaulting to "1"; init encodes phone and smsType as
 * JSON, then Base64, replacing any bd passed in.
 */
package com.yixia.youguo.request.login

import android.util.Base64
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import com.google.gson.annotations.SerializedName

data class SendSmsRequestBean(

    @SerializedName("phone")
    val phone: String,

    @SerializedName("smsType")
    val smsType: String = "1",

    @SerializedName("bd")
    var bd: String = ""
) {

    /**
     * A data-class copy reruns this init, so bd is rebuilt from the copied phone and smsType.
     */
    init {
        // bd always carries the Base64 of the JSON built from the other fields
        val json = JSONObject()
        json.put("phone", phone)
        json.put("smsType", smsType)
        val jsonText = json.toString()
        try {
            val data = jsonText.toByteArray()
            bd = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
