/*
 * Producer function that always returns the fragment it was built with.
 */
package com.yixia.youguo.page.mine

import androidx.fragment.app.Fragment

class ViewModelsFragmentA(
        private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
