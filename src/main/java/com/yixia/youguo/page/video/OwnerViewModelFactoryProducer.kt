/*
 * Picks a ViewModel factory from whatever owner the supplied producer returns, and falls back to
 * the fragment's own default factory.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

private class OwnerViewModelFactoryProducer(
    private val ownerProducer: Function0<*>,
    private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    var factory: ViewModelProvider.Factory? = null
    // The owner is fetched again on every call, and any type or null is accepted.
    val owner: Any? = ownerProducer()
    if (owner is HasDefaultViewModelProviderFactory) {
        factory = owner.defaultViewModelProviderFactory
    }
    // Reached when the owner is null or lacks a default factory, so a factory is always returned.
    if (factory == null) {
        factory = fragment.defaultViewModelProviderFactory
    }
    return factory
  }
}
