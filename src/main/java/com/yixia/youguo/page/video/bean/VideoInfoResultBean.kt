/*
 * Pairs a video's details with a list of related media; either one may be null.
 */
package com.yixia.youguo.page.video.bean

import com.yixia.module.common.bean.ContentMediaBean
import com.yixia.module.common.bean.ContentMediaVideoBean

data class VideoInfoResultBean(
    val info: ContentMediaVideoBean? = null,
    var list: List<ContentMediaBean>? = null
)
