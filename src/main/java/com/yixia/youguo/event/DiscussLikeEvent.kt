package com.yixia.youguo.event

/**
 * 评论点赞状态变化
 * @param isLike 是否点赞
 * @param likeCount 点赞数
 */
data class DiscussLikeEvent(
    var id: String? = null,
    val isLike: Boolean = false,
    val likeCount: Long = 0L,
    val byUser: Boolean = false,
)
