package com.yixia.module.common.ui.webview

private const val ARG_PARAM_URL = "param_url"
/**
 * 0x0011 is 17 in decimal.
 */
private const val RESULT_CODE = 0x0011
