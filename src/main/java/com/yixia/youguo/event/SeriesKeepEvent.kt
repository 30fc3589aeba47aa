package com.yixia.youguo.event

/**
 * 短剧收藏状态变更通知
 * @param seriesId 短剧id
 * @param isFollowed 是否收藏
 */
data class SeriesKeepEvent(val seriesId: String?, val isFollowed: Boolean)
