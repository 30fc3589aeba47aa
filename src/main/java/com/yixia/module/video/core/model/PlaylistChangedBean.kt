/*
 * Marks a replaced span of a playlist by start index and length.
 */
package com.yixia.module.video.core.model

data class PlaylistChangedBean(
    // 替换的起始位置
    val start: Int,
    // 替换的长度
    val size: Int
)
