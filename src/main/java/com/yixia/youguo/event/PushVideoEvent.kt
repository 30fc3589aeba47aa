package com.yixia.youguo.event

/**
 * 推荐单集数据来源
 */
class PushVideoEvent
