/*
 * Bundle keys under which the full-screen item fragment stores its arguments.
 */
package com.yixia.youguo.page.video

private const val ARG_PARAM_VIDEO = "videos"
private const val ARG_PARAM_POSITION = "position"
private const val ARG_PARAM_IS_SERIES = "is_series"
private const val ARG_PARAM_REPORT = "report_info"
