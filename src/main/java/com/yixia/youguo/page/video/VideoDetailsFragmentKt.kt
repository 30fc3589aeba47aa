/*
 * Declares string keys and an integer request code that only this file can see.
 */
package com.yixia.youguo.page.video

private const val ARG_PARAM_MEDIA: String = "media"

private const val ARG_PARAM_REPORT: String = "report"

private const val ARG_PARAM_TO: String = "to_page"

private const val REQUEST_CODE_SEND_COMMENT: Int = 1001
