package com.yixia.youguo.page.discover.request

import com.yixia.know.library.bean.RequestListBean
import vd.JsonKey

/**
 * classId is mutable and starts empty, so it can be assigned after construction.
 */
data class TopicsRequestBean(
    @JsonKey("classId")
    var classId: String = ""
) : RequestListBean()
