/*
 * Extends RequestListBean with one mutable classId field, which Gson serializes under key classId.
 */
package com.yixia.youguo.page.discover.request

import com.yixia.know.library.bean.RequestListBean
import com.google.gson.annotations.SerializedName

data class TopicsRequestBean(
    @SerializedName("classId")
    var classId: String = ""
) : RequestListBean()
