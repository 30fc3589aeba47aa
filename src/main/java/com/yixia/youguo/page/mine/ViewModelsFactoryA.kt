/*
 * Supplies the ViewModel factory for a view model. It uses the owner's default factory when the
 * owner provides one, and otherwise the fragment's own default factory.
 */
package com.yixia.youguo.page.mine

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryA(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment,
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val defaultFactory: HasDefaultViewModelProviderFactory? =
            ownerProducer() as? HasDefaultViewModelProviderFactory
        // The owner is produced anew on each call, and an owner without a default factory falls
        // back to the fragment.
        return defaultFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
