/*
 * Joins a video's media data with its cache record and a selection flag. Identity depends only on
 * id, so items can be matched against ids, cache records or media beans.
 */
package com.yixia.youguo.page.mine.bean

import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.video.core.dao.CacheModel

data class CacheInfoBean(val id: String,
    val media: ContentMediaVideoBean?,
    var cacheModel: CacheModel,
    var checked: Boolean = false) {

    /**
     * A null media id becomes an empty id, and checked starts as false.
     */
    constructor(media: ContentMediaVideoBean, cacheModel: CacheModel) : this(media.id ?: "", media, cacheModel)

    /**
     * An item equals a String id, another bean, a CacheModel or a media bean whose id matches;
     * other types fall back to identity.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is String -> {
                this.id == other
            }
            is CacheInfoBean -> {
                this.id == other.id
            }
            is CacheModel -> {
                this.id == other.id
            }
            is ContentMediaVideoBean -> {
                this.id == other.id
            }
            else -> super.equals(other)
        }
    }

    /**
     * Uses only id, so it agrees with equals between beans.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }
}
