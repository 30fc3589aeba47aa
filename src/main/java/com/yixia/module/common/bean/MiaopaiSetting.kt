package com.yixia.module.common.bean

import json.JsonKey

/**
 * isOpenWallet is an Int flag with no default, so callers must supply it.
 */
class MiaopaiSetting (
    @JsonKey("isOpenWallet")
    val isOpenWallet: Int
)
