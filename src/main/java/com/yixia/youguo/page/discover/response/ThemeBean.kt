/*
 * Response that Gson fills into a ContentMediaBean subtype, built with 0 passed to the parent,
 * carrying video entries and a total count.
 */
package com.yixia.youguo.page.discover.response

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.google.gson.annotations.SerializedName

data class ThemeBean(
    @SerializedName("list")
    val list: List<ContentMediaVideoBean>?,
    @SerializedName("total")
    val total: Int = 0
) : ContentMediaBean(0)
