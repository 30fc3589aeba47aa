package com.yixia.module.video.core.widgets.card

/**
 * Zero time in minutes:seconds form.
 */
private const val NO_START_TIME = "00:00"
