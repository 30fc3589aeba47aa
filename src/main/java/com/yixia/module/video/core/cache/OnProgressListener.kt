/*
 * Callback contract reporting a download's total size and its overall progress.
 */
package com.yixia.module.video.core.cache

interface OnProgressListener {
    /**
     * 总大小
     */
    fun onTotal(totalSize: Long)

    /**
     * 下载总进度
     */
    fun onProgress(progress: Long)
}
