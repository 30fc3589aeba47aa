package com.yixia.youguo.event

/**
 * 弹窗VIP消息通知
 */
class ShowDialogVipEvent
