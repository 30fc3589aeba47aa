/*
 * Ad lifecycle callbacks; each has an empty default, so implementers override only what they need.
 */
package com.yixia.youguo.widget.ad

interface NativeAdListener {
    fun onStartShow() {}
    fun onFinish() {}
    fun onAdInit() {}
}
