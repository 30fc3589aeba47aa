/*
 * Wraps one Gson-mapped integer flag, isOpenWallet, which has no default value.
 */
package com.yixia.module.common.bean

import com.google.gson.annotations.SerializedName

class MiaopaiSetting (
    @SerializedName("isOpenWallet")
    val isOpenWallet: Int
)
