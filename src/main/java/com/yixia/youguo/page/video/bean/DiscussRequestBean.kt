package com.yixia.youguo.page.video.bean

import com.google.gson.annotations.SerializedName

/**
 * 评论回传
 * @param mediaId 视频id
 * @param cmtId 要评论的id
 */
data class DiscussRequestBean(
    @SerializedName("mediaId")
    var mediaId : String? = null,
    @SerializedName("cmtId")
    var cmtId : String? = null,
    @SerializedName("depth")
    var depth : String? = null
)
