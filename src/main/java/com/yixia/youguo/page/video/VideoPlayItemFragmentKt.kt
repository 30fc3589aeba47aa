/*
 * Declares string argument keys that only this file can see.
 */
package com.yixia.youguo.page.video

private const val ARG_PARAM_IS_SERIES: String = "is_series"

private const val ARG_PARAM_POSITION: String = "position"

private const val ARG_PARAM_REPORT: String = "report_source"

private const val ARG_PARAM_VIDEO: String = "videos"
