/*
 * Returns the ViewModelStore of whichever owner the producer yields, calling the producer again on
 * each invocation.
 */
package com.yixia.youguo.page.mine

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreA(
        private val ownerProducer: () -> ViewModelStoreOwner) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
