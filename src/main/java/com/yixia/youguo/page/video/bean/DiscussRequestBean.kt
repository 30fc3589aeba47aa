package com.yixia.youguo.page.video.bean

import json.JsonKey

/**
 * 评论回传
 * @param mediaId 视频id
 * @param cmtId 要评论的id
 */
data class DiscussRequestBean(
    @JsonKey("mediaId")
    var mediaId : String? = null,
    @JsonKey("cmtId")
    var cmtId : String? = null,
    @JsonKey("depth")
    var depth : String? = null
)
