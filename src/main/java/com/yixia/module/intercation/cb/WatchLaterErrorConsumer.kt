package com.yixia.module.intercation.cb

import functions.Consumer

/**
 * Errors are only printed; no toast is shown and no state changes.
 */
internal object WatchLaterErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
