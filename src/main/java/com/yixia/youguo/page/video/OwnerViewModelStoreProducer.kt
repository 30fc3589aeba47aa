/*
 * Reads the ViewModelStore of whatever object the owner producer returns.
 */
package com.yixia.youguo.page.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class OwnerViewModelStoreProducer(
    private val ownerProducer: Function0<*>) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    // The cast throws when the owner is null or is not a ViewModelStoreOwner.
    return (ownerProducer() as ViewModelStoreOwner).viewModelStore
  }
}
