/*
 * Int values stored in DraftsModel.status. EDIT, 0, matches the model's default, and failure is
 * -1, apart from the steps 0 to 3.
 */
package com.yixia.youguo.upload.dao

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 *当前草稿箱状态
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class DraftsStatus {
    companion object {
        //编辑中
        const val EDIT = 0

        //待上传
        const val UP_LOAD_WAIT = 1

        //上传中
        const val UP_LOADING = 2

        //失败
        const val UP_LOAD_FAILURE = -1

        //成功
        const val UP_LOAD_SUCCESS = 3
    }
}
