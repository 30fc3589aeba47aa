/*
 * Yields the host activity's ViewModelStore, letting view models live at activity scope.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStoreProducer5(
    private val fragment: Fragment) : Function0<ViewModelStore> {
  public override operator fun invoke(): ViewModelStore {
    // Throws when no activity is attached.
    return fragment.requireActivity().viewModelStore
  }
}
