package com.yixia.youguo.page.creation.widget

/**
 * Zero time in minutes:seconds form, standing for no start time.
 */
private const val NO_START_TIME = "00:00"
