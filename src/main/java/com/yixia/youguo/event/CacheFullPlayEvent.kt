package com.yixia.youguo.event

/**
 * 缓存资源全量播放通知
 */
class CacheFullPlayEvent
