/*
 * Carries one system action code. The nested Action holds source-only codes for it: LOGOUT is 0x1
 * and EXIT is 0x2.
 */
package com.ixrorel.basic.bean.event

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class SystemEventBean(val action: Int) {

    @Retention(AnnotationRetention.SOURCE)
    annotation class Action {
        companion object {
            const val LOGOUT = 0x1
            const val EXIT = 0x2
        }
    }
}
