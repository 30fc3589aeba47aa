/*
 * Prints the stack trace of errors raised in the watch-later request chain.
 */
package com.yixia.module.intercation.cb

import io.reactivex.rxjava3.functions.Consumer

internal object WatchLaterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
