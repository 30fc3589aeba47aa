/*
 * Carries one app status code, which defaults to AppStatus.UNKNOWN (0) when it is omitted.
 */
package com.ixrorel.basic.bean.event

import com.ixrorel.basic.annotation.AppStatus

data class EventAppStatusBean(
        val status: Int = AppStatus.UNKNOWN
)
