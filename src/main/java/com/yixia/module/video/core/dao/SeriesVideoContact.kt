/*
 * Room relation that loads one series row together with every cache row whose series_id equals its
 * id.
 */
package com.yixia.module.video.core.dao

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

data class SeriesVideoContact(
    @Embedded
    val series: SeriesModel,
    @Relation(
        parentColumn = "id",
        entityColumn = "series_id"
    )
    var videos: List<CacheModel>? = null,
) {
    @Ignore
    var playCount:Int = 0
}
