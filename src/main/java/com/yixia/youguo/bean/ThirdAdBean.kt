/*
 * Pairs native ad data with the view that shows it, once one is set.
 */
package com.yixia.youguo.bean

import com.qq.e.ads.nativ.NativeUnifiedADData
import com.yixia.youguo.widget.ad.IAdView

data class ThirdAdBean(val gdtAdBean: NativeUnifiedADData, var adView: IAdView? = null)
