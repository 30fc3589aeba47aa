/*
 * Source-only integer constants for app state: UNKNOWN is 0, FOREGROUND 1 and BACKGROUND 2.
 */
package com.ixrorel.basic.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class AppStatus {
    companion object {
        const val UNKNOWN = 0
        const val FOREGROUND = 1
        const val BACKGROUND = 2
    }
}
