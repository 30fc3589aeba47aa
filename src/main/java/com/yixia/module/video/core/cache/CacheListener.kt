/*
 * Callback contract for cache download events; onAdd and onStart default to no-ops, while
 * onProgressChanged and onFinish must be implemented.
 */
package com.yixia.module.video.core.cache

import com.yixia.module.video.core.dao.CacheModel

interface CacheListener {
    fun onAdd(cacheModel: CacheModel) {}

    fun onStart(cacheModel: CacheModel) {}

    fun onProgressChanged(cacheModel: CacheModel)

    fun onFinish(cacheModel: CacheModel)
}
