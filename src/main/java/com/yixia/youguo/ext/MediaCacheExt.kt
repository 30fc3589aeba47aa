package com.yixia.youguo.ext

import com.alibaba.android.arouter.launcher.ARouter
import com.yixia.module.common.bean.ContentMediaVideoBean
import com.yixia.module.common.bean.VideoSourceBean
import com.yixia.module.remote.VideoVipProvider

/**
 * The video's source of the given clarity; where none has it, the source at [fallback] (none when
 * [fallback] is out of range, as the default -1 is).
 */
fun ContentMediaVideoBean.getCacheSource(clarity: String?, fallback: Int = -1): VideoSourceBean? {
    val sources = video?.sources ?: return null
    return sources.firstOrNull { it.clarity == clarity } ?: sources.getOrNull(fallback)
}

/**
 * The video's source at [index], or null.
 */
fun ContentMediaVideoBean.getCacheSource(index: Int): VideoSourceBean? = video?.sources?.getOrNull(index)

/**
 * Whether the current user may cache the video at the given clarity (the first source where it has
 * none), as the VIP provider rules for that source.
 */
fun ContentMediaVideoBean.isCanCache(clarity: String?): Boolean {
    val source = getCacheSource(clarity, 0) ?: return false
    val position = video?.sources?.indexOf(source) ?: return false
    return ARouter.getInstance().navigation(VideoVipProvider::class.java)?.enableCached(this, position) == true
}
