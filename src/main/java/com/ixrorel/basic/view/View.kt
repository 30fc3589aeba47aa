/*
 * Adds a click handler that ignores any click arriving less than 500 ms after the last click it
 * accepted.
 */
package com.ixrorel.basic.view

import android.view.View

/**
 * Each call installs a new listener with its own timestamp, so throttling applies per view. The
 * timestamp starts at 0, so the first click always passes.
 */
fun View.doOnClick(action: (v: View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var mLastClickTime: Long = 0
        private var TIME_INTERVAL = 500L

        override fun onClick(v: View?) {
            if (v == null) return
            val nowTime = System.currentTimeMillis()
            if (nowTime - mLastClickTime < TIME_INTERVAL) {
                return
            }
            mLastClickTime = nowTime
            action.invoke(v)
        }

    })
}
