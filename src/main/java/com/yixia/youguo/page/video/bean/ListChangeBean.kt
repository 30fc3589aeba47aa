/*
 * Describes a list change: an action code (ADD or REMOVE), the start index and the number of items
 * affected.
 */
package com.yixia.youguo.page.video.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

data class ListChangeBean(
    val action: Int,
    val start: Int,
    val size: Int,
) {
    @Retention(AnnotationRetention.SOURCE)
    annotation class ChangeType {
        companion object {
            const val ADD = 0
            const val REMOVE = 1
        }
    }
}
