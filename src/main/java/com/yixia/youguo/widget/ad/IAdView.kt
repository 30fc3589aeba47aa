/*
 * The contract an ad widget offers its host: set a bean and listener, then init, show, start,
 * pause, click and destroy.
 */
package com.yixia.youguo.widget.ad

import android.view.View
import com.yixia.youguo.bean.ThirdAdBean

interface IAdView {
    fun destroy()
    fun pause()
    fun setupAdBean(adBean: ThirdAdBean)
    fun setNativeAdListener(listener: NativeAdListener)
    fun adClick()
    fun isVisible(isVisible: Boolean)
    fun adBean(): ThirdAdBean?
    fun view(): View
    fun initAdView()
    fun showAd()
    fun start()
    fun adShowing(): Boolean
}
