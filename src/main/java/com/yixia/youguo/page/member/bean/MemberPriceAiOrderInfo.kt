/*
 * Parcelable, Gson-mapped order summary with amounts, price strings, an error message and a status
 * code; coupon is mutable and unannotated, so Gson matches it by field name.
 */
package com.yixia.youguo.page.member.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MemberPriceAiOrderInfo(
        @SerializedName("payAmount")
        val payAmount: Long = 0,

        @SerializedName("price")
        val price: String = "",

        @SerializedName("couponAmount")
        val couponAmount: Long = 0,

        @SerializedName("couponPrice")
        val couponPrice: String = "",

        @SerializedName("errorMsg")
        val errorMsg: String = "",

        @SerializedName("status")
        val status: Int = 0,

        var coupon: String? = null
) : Parcelable {
    /**
     * Any nonzero status counts as available, while the default 0, used when status is missing,
     * means unavailable.
     */
    fun isAvailable(): Boolean {
        return status != 0
    }
}
