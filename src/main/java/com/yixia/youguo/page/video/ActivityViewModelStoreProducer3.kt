/*
 * Returns the host activity's ViewModelStore on each call, so that activity's fragments share the
 * view models.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer3(
    private val fragment: Fragment) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    // Throws if the fragment is not attached.
    return fragment.requireActivity().viewModelStore
  }
}
