/*
 * Runtime-retained annotation whose companion holds the add and cancel action codes.
 */
package com.yixia.youguo.page.comment.network

@Retention(AnnotationRetention.RUNTIME)
annotation class ActionType {
    companion object {
        var DIG_ACTION_ADD = "1"
        var DIG_ACTION_CANCEL = "2"
    }
}
