/*
 * Sends ad show and click events to Analytics with id 10. The time returned by actionADShow is the
 * value actionADClick takes as viewTime, which pairs each click with its impression.
 */
package com.yixia.youguo.page.ad.log

import analytics.Analytics

class ADLogAction {

    fun actionADShow(adType: Int,adId: String):Long{
        val eventTime = System.currentTimeMillis()
        Analytics.report(
            10, "event_ad_client_show",
            ADLogBean(
                adId = adId,
                adType = adType,
                viewTime = eventTime
            )
        )
        // The same instant is both logged and returned.
        return eventTime
    }

    fun actionADClick(adType: Int,adId: String,clickInfo: Int,viewTime: Long){
        Analytics.report(
            10, "event_ad_client_click",
            ADLogClickBean(
                adId = adId,
                adType = adType,
                viewTime = viewTime,
                clickTime = System.currentTimeMillis(),
                clickInfo = clickInfo
            )
        )
    }



}
