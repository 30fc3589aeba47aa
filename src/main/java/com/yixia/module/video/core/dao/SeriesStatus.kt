/*
 * Integer status codes for series records: waiting or uploaded.
 */
package com.yixia.module.video.core.dao

@Retention(AnnotationRetention.RUNTIME)
annotation class SeriesStatus {
    companion object {
        //等待上传
        const val WAIT = 0

        //上传成功
        const val SUCCESS = 1
    }
}
