/*
 * Int status codes stored in cache.status. FAILURE, -1, is the lowest status CacheDao.loadCaches()
 * still lists.
 */
package com.yixia.module.video.core.dao

@Retention(AnnotationRetention.RUNTIME)
annotation class CacheStatus {

    companion object {

        // 失败
        const val FAILURE = -1

        // 等待中
        const val WAIT = 0

        // 下载中
        const val DOWNLOADING = 1

        // 已暂停
        const val PAUSE = 2

        // 100 的时候才标记为下载成功
        const val SUCCESS = 100

    }

}
