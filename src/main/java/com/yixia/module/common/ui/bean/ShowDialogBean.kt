package com.yixia.module.common.ui.bean

import json.JsonKey

class ShowDialogBean(
    @field:JsonKey("title") val title: String = "",
    @field:JsonKey("confimTxt") val confirm: String = "",
    @field:JsonKey("cancelTxt") val cancel: String? = null,
) {
    /**
     * Fixed JSON replies: requestCode 0 marks cancel, and 1 marks confirm.
     */
    companion object{
        const val cancelResult = "{\"requestCode\": 0}"
        const val confirmResult = "{\"requestCode\": 1}"
    }
}
