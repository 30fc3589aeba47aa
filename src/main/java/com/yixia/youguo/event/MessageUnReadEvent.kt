package com.yixia.youguo.event

/**
 * 站内信未读检查
 * @param unRead 未读消息数量
 */
data class MessageUnReadEvent(val unRead: Int = 0)
