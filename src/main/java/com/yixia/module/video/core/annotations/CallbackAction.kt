/*
 * Source-only annotation whose companion holds the int codes 1, 2 and 3 for back, replay and next
 * actions.
 */
package com.yixia.module.video.core.annotations

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class CallbackAction {
    companion object {
        const val ACTION_BACK = 1
        const val ACTION_REPLAY = 2
        const val ACTION_NEXT = 3
    }
}
