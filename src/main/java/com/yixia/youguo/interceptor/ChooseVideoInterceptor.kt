/*
 * Checks whether a chosen video file is usable by reading its duration metadata. The file is
 * accepted only when the duration parses to a positive number; otherwise an unsupported-format
 * toast is shown.
 */
package com.yixia.youguo.interceptor

import android.content.Context
import android.media.MediaMetadataRetriever

import com.alibaba.android.arouter.facade.annotation.Route
import com.ixrorel.basic.view.ToastUtil
import com.zhihu.matisse.interceptor.VideoAvailableInterceptor

@Route(path = "/record/choose/available", name = "视频是否可用")
class ChooseVideoInterceptor : VideoAvailableInterceptor {

    private var context: Context? = null

    override fun init(context: Context?) {
        this.context = context
    }

    /**
     * A missing duration counts as 0 and is rejected, and a value that is not a number throws into
     * the catch. The retriever is released on every path.
     */
    override fun isAvailable(path: String): Boolean {
        val metaRetriever = MediaMetadataRetriever()
        try {
            metaRetriever.setDataSource(path)
            val value = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val time = value?.toLong() ?: 0
            if (time <= 0) {
                ToastUtil.showText(context, "视频格式不支持")
                return false
            }
            return true
        } catch (e: Exception) {
            ToastUtil.showText(context, "视频格式不支持")
            return false
        } finally {
            metaRetriever.release()
        }
    }

}
