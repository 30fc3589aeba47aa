/*
 * Integer codes for a draft's stage, from editing through upload; failure is the only negative
 * value.
 */
package com.yixia.module.video.core.dao

@Retention(AnnotationRetention.RUNTIME)
annotation class DraftsStatus {
    companion object {
        //编辑状态
        const val EDIT = 0
        //等待上传
        const val UP_LOAD_WAIT = 1
        //上传中
        const val UP_LOADING = 2
        //上传成功
        const val UP_LOAD_SUCCESS = 3
        //上传失败
        const val UP_LOAD_FAILURE = -1
    }
}
