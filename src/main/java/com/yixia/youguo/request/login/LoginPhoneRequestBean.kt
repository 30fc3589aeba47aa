/*
 * Builds a phone-and-code login body whose init step packs phone, code and deviceType into JSON
 * text and stores its Base64 form in bd, so any bd passed in is overwritten.
 */
package com.yixia.youguo.request.login

import android.util.Base64
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import com.google.gson.annotations.SerializedName

data class LoginPhoneRequestBean(

    @SerializedName("phone")
    val phone: String,

    @SerializedName("code")
    val code: String,

    @SerializedName("deviceType")
    val deviceType: Int = 1,

     @SerializedName("bd")
     var bd: String = "") {

    init {
        // bd always carries the Base64 of the JSON built from the other fields
        val json = JSONObject()
        json.put("phone", phone)
        json.put("code", code)
        json.put("deviceType", deviceType)
        val jsonText = json.toString()
        try {
            val data = jsonText.toByteArray()
            // Base64.DEFAULT wraps long output and ends it with a line break, so bd can contain
            // newline characters.
            bd = Base64.encodeToString(data, Base64.DEFAULT)
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
        }
    }
}
