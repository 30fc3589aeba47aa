/*
 * Gson model for a dialog's title and button labels, plus fixed JSON replies reporting requestCode
 * 0 for cancel and 1 for confirm.
 */
package com.yixia.module.common.ui.bean

import com.google.gson.annotations.SerializedName

class ShowDialogBean(
    @field:SerializedName("title") val title: String = "",
    @field:SerializedName("confimTxt") val confirm: String = "",
    @field:SerializedName("cancelTxt") val cancel: String? = null,
) {
    companion object{
        const val cancelResult = "{\"requestCode\": 0}"
        const val confirmResult = "{\"requestCode\": 1}"
    }
}
