/*
 * A click listener subclass whose onDo does nothing when a click is delivered.
 */
package com.yixia.youguo.page.mine

import android.view.View
import com.ixrorel.basic.view.OnSingleClickListener

class LoggedClickListener : OnSingleClickListener() {
    override fun onDo(v: View?) {
    }

}
