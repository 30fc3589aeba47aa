package com.yixia.youguo.page.creation.widget

/**
 * Zero elapsed time in minutes:seconds form.
 */
private const val NO_START_TIME = "00:00"
