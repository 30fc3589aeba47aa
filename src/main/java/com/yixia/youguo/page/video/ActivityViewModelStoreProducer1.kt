/*
 * Supplies the host activity's ViewModelStore, so view models kept there are shared across that
 * activity.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer1(
    private val fragment: Fragment) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    // Throws while the fragment is detached.
    return fragment.requireActivity().viewModelStore
  }
}
