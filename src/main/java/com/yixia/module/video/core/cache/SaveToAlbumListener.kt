package com.yixia.module.video.core.cache

import com.yixia.module.common.bean.ContentMediaVideoBean

/**
 * 写入相册过程回调
 */
interface SaveToAlbumListener {

    /**
     * 添加任务
     */
    fun onAdd(media: ContentMediaVideoBean) {}

    /**
     * 开始
     */
    fun onStart(media: ContentMediaVideoBean) {}

    /**
     * 进度变化
     */
    fun onProgressChanged(progress: Long, totalSize: Long, media: ContentMediaVideoBean) {}

    /**
     * 完成
     */
    fun onFinish(success: Boolean, media: ContentMediaVideoBean) {}
}
