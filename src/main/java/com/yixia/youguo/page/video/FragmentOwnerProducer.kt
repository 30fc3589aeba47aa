/*
 * Returns the wrapped fragment itself as the owner of fragment-scoped view models.
 */
package com.yixia.youguo.page.video

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(
    private val fragment: Fragment) : Function0<Fragment> {
  public override operator fun invoke(): Fragment = fragment
}
