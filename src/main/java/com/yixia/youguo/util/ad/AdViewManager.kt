/*
 * Builds a GDTAdWidget for a paster slot when AdShowManager allows that slot and AdService has a
 * queued ad; otherwise it returns null. Each method binds the ad to the widget and links the
 * widget back onto the ad bean. Fetching removes the ad from its queue, so a repeat call gets the
 * next ad or null, and an empty queue triggers a new load.
 */
package com.yixia.youguo.util.ad

import android.content.Context
import com.yixia.youguo.widget.ad.GDTAdWidget
import com.yixia.youguo.widget.ad.IAdView

object AdViewManager {

    /**
     * 获取前贴广告视图
     */
    fun requestPasterAdView(
        context: Context,
        duration: Int
    ): IAdView? {
        // Each call advances the front request counter, so calling this more than once per video
        // shifts which videos get a front ad.
        var adView: GDTAdWidget? = null
        //是否可以展示native贴片
        if (AdShowManager.hasRequestFrontAd(duration)) {
            val nativeAd = AdService.getPasterHeadNativeAd(context)
            if (nativeAd != null) {
                adView = GDTAdWidget(context)
                adView.setupAdBean(nativeAd)
                nativeAd.adView = adView
            }

        }
        return adView
    }

    /**
     * 获取片中广告视图
     */
    fun requestCenterPasterAdView(
        context: Context,
        progress: Int,
        duration: Int
    ): IAdView? {
        var adView: GDTAdWidget? = null
        //是否可以展示native贴片
        if (AdShowManager.hasRequestCenterAd(progress, duration)) {
            val nativeAd = AdService.getPasterCenterNativeAd(context)
            if (nativeAd != null) {
                adView = GDTAdWidget(context)
                adView.setupAdBean(nativeAd)
                nativeAd.adView = adView
            }
        }
        return adView
    }

    /**
     * 获取片尾广告视图
     */
    fun requestAfterPasterAdView(
        context: Context,
        progress: Int,
        duration: Int
    ): IAdView? {
        //是否可以展示native贴片
        var adView: GDTAdWidget? = null
        if (AdShowManager.hasRequestAfterAd(progress, duration)) {
            val nativeAd = AdService.getPasterAfterNativeAd(context)
            if (nativeAd != null) {
                adView = GDTAdWidget(context)
                adView.setupAdBean(nativeAd)
                nativeAd.adView = adView
            }

        }
        return adView
    }


}
