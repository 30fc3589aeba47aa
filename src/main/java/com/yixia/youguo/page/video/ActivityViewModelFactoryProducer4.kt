/*
 * Returns the host activity's default ViewModel factory each time it is invoked, for
 * activity-scoped view models.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer4(
    private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Throws while the fragment is detached.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
