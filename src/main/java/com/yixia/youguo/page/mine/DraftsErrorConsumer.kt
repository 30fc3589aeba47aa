/*
 * Error handler for the drafts query that only prints the stack trace.
 */
package com.yixia.youguo.page.mine

import io.reactivex.rxjava3.functions.Consumer

internal object DraftsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        it.printStackTrace()
    }
}
