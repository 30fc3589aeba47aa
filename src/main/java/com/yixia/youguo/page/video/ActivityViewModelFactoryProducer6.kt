/*
 * Hands back the host activity's default ViewModel factory on each call, for activity-scoped view
 * models.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactoryProducer6(
    private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  public override operator fun invoke(): ViewModelProvider.Factory {
    // Throws if the fragment has no activity yet.
    return fragment.requireActivity().defaultViewModelProviderFactory
  }
}
