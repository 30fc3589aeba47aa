package com.yixia.youguo.event

/**
 * 评论删除通知
 * @param id 删除的评论id
 */
data class DiscussDeleteEvent(var id: String? = null, var parentId: String? = null)
