package com.yixia.youguo.event

/**
 * 缓存清空
 */
class CacheDeleteEvent
