package com.yixia.youguo.page.member.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vd.JsonKey

@Parcelize
data class MemberPriceAiOrderInfo(
        @JsonKey("payAmount")
        val payAmount: Long = 0,

        @JsonKey("price")
        val price: String = "",

        @JsonKey("couponAmount")
        val couponAmount: Long = 0,

        @JsonKey("couponPrice")
        val couponPrice: String = "",

        @JsonKey("errorMsg")
        val errorMsg: String = "",

        @JsonKey("status")
        val status: Int = 0,

        var coupon: String? = null
) : Parcelable {
    /**
     * Any nonzero status counts as available; the default 0, used when the key is absent, means
     * unavailable.
     */
    fun isAvailable(): Boolean {
        return status != 0
    }
}
