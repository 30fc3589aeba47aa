/*
 * Wraps a cached video, or a series, as a feed row and estimates download speed from progress
 * samples. Calling updateSpeedTime periodically sets the baseline that getDownloadSpeed measures
 * from. The secondary constructors build rows without media, either typed rows or series rows.
 */
package com.yixia.youguo.bean

import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.dao.CacheModel
import com.yixia.module.video.core.dao.CacheStatus
import com.yixia.module.video.core.dao.PlayRecord
import com.yixia.module.video.core.dao.SeriesVideoContact
import feed.FeedItem

data class CacheFeedBean(
    val media: ContentMediaVideoBean?,
    var cacheModel: CacheModel,
    val playModel: PlayRecord? = null,
    var updateSpeedTime: Long = 0,
    var lastProgress: Long = 0,
    var itemType: Int = 0,
    var series: SeriesVideoContact? = null,
) : FeedItem(0) {

    /**
     * The id and content come from the media, so both stay null for rows built by the secondary
     * constructors.
     */
    init {
        setId(media?.getId())
        setContent(media)
    }

    constructor(itemType: Int) : this(null, CacheModel(), null, 0, 0, itemType)

    constructor(series: SeriesVideoContact) : this(null, CacheModel(), null, 0, 0, 0, series)

    // Takes a new speed sample at most every 5 seconds
    fun updateSpeedTime() {
        if (System.currentTimeMillis() - updateSpeedTime > 5 * 1000) {
            updateSpeedTime = System.currentTimeMillis()
            lastProgress = cacheModel.progress
        }
    }

    // Progress gained per second since the last speed sample
    fun getDownloadSpeed(): Int {
        if (updateSpeedTime == 0L) {
            return 0
        } else {
            // If progress fell below the baseline, the baseline is reset so the speed is not
            // negative.
            if (cacheModel.progress < lastProgress) {
                lastProgress = cacheModel.progress
            }
            // Example: a baseline of 1000 taken 10 s ago and progress now at 6000 give (6000 -
            // 1000) / 10 = 500 per second.
            val interval = (System.currentTimeMillis() - updateSpeedTime) / 1000f
            return (1.0f * (cacheModel.progress - lastProgress) / interval).toInt()
        }
    }

    fun isCacheSuccess() = cacheModel.status == CacheStatus.SUCCESS || series != null

    fun isItem() = itemType == 0 && (getContent() != null || series != null)

    fun isSeries() = series != null

    fun isVideoCache() = itemType == 0 && getContent() != null

    fun sortedByTime(): Long {
        // Without a positive cache creation time, the series creation time is used, then 0.
        return if ((cacheModel.createTime ?: 0L) > 0) {
            cacheModel.createTime ?: 0L
        } else {
            series?.series?.createTime ?: 0
        }
    }
}
