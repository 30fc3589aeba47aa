/*
 * Outcome of one page load, as emitted by SeriesDataSource.loadChange.
 */
package com.yixia.module.video.core.model

data class SeriesListChangedBean(
    val page: Int,
    val success: Boolean,
    val code: Int,
    val msg: String? = null,
    // 起始位置
    val start: Int,
    val total: Int
)
