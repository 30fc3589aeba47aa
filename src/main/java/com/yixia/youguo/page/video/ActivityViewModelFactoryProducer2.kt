/*
 * Supplies the host activity's default ViewModel factory when invoked, for view models scoped to
 * that activity.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer2(
    private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment is not attached yet.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
