package com.yixia.youguo.interceptor

/**
 * File-private, so only code in this file can read this key.
 */
private const val HAS_SHOW_SCROLLING_GUIDE = "has_show_guide_2022_11_3"
