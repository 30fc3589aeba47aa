package com.yixia.youguo.page.discover.response

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import vd.JsonKey

/**
 * list may be null, so check it before use; total falls back to zero.
 */
data class ThemeBean(
    @JsonKey("list")
    val list: List<ContentMediaVideoBean>?,
    @JsonKey("total")
    val total: Int = 0
) : ContentMediaBean(0)
