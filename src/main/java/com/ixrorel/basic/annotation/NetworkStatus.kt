/*
 * Source-only integer constants for network state: UNKNOWN is -1, NON 0, WIFI 1 and MOBILE 2.
 */
package com.ixrorel.basic.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class NetworkStatus {
    companion object {
        const val UNKNOWN = -1
        const val NON = 0
        const val WIFI = 1
        const val MOBILE = 2
    }
}
