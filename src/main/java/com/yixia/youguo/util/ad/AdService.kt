/*
 * Keeps one queue of prefetched native ads for each paster slot (head, center and after), filled
 * through the NativeUnifiedAD loader. Each getter takes one ad from its slot's queue and starts
 * another load when that leaves the queue empty or the queue was already empty. A caller therefore
 * gets null until a load callback has added ads. Loading is asynchronous: onADLoaded wraps each
 * returned ad in a ThirdAdBean and appends it, while onNoAD only logs. init runs all three getters
 * once to start the first loads.
 */
package com.yixia.youguo.util.ad

import android.content.Context
import android.util.Log
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.yixia.youguo.bean.ThirdAdBean
import java.util.concurrent.LinkedBlockingQueue

object AdService {

    private const val FEED_PID = "7033764672607024"
    private const val GDT_APP_ID = "YOUR_GDT_APP_ID"
    private const val PASTER_AFTER_PID = "8033966612706125"
    private const val PASTER_CENTER_PID = "3023768612903102"
    private const val PASTER_HEAD_PID = "8063660662203058"

    private const val TAG = "AdService"

    /**
     * Unbounded blocking queues, so add does not block and poll returns null at once instead of
     * waiting when the queue is empty.
     */
    private val pasterHeadAdList = LinkedBlockingQueue<ThirdAdBean>()
    private val pasterCenterAdList = LinkedBlockingQueue<ThirdAdBean>()
    private val pasterAfterAdList = LinkedBlockingQueue<ThirdAdBean>()

    /**
     * 请求广点通native广告
     */
    private fun requestNativeAdList(
        context: Context,
        posId: String,
        adList: LinkedBlockingQueue<ThirdAdBean>
    ) {
        // A new loader is built for each request; its results arrive later in the listener, not
        // within this call.
        NativeUnifiedAD(
            context, posId, object : NativeADUnifiedListener {

                override fun onADLoaded(ads: MutableList<NativeUnifiedADData>?) {
                    ads?.forEach {
                        adList.add(ThirdAdBean(it))
                    }

                }

                // A failed load adds nothing, so the queue stays empty and the next getter call
                // starts another load.
                override fun onNoAD(error: AdError?) {
                    val errorCode = error?.errorCode
                    val errorMsg = error?.errorMsg
                    Log.e(TAG, "onNoAD:   errorCode : $errorCode    errorMsg : $errorMsg")
                }
            }
        ).apply {
            // Asks the SDK for three ads in one batch.
            loadData(3)
        }
    }


    /**
     * 获取native广告
     */
    fun getPasterAfterNativeAd(context: Context): ThirdAdBean? {
        val bean: ThirdAdBean?
        if (pasterAfterAdList.isNotEmpty()) {
            bean = pasterAfterAdList.poll()
            // Refill as soon as the last ad is taken, so the next request is more likely to find
            // one ready.
            if(pasterAfterAdList.isEmpty()) {
                requestNativeAdList(context, PASTER_AFTER_PID, pasterAfterAdList)
            }
        } else {
            bean = null
            requestNativeAdList(context, PASTER_AFTER_PID, pasterAfterAdList)
        }
        return bean
    }

    /**
     * 获取native广告
     */
    fun getPasterCenterNativeAd(context: Context): ThirdAdBean? {
        val bean: ThirdAdBean?
        if (pasterCenterAdList.isNotEmpty()) {
            bean = pasterCenterAdList.poll()
            if(pasterCenterAdList.isEmpty()) {
                requestNativeAdList(context, PASTER_CENTER_PID, pasterCenterAdList)
            }
        } else {
            bean = null
            requestNativeAdList(context, PASTER_CENTER_PID, pasterCenterAdList)
        }
        return bean
    }

    /**
     * 获取native广告
     */
    fun getPasterHeadNativeAd(context: Context): ThirdAdBean? {
        val bean: ThirdAdBean?
        if (pasterHeadAdList.isNotEmpty()) {
            bean = pasterHeadAdList.poll()
            if(pasterHeadAdList.isEmpty()){
                requestNativeAdList(context, PASTER_HEAD_PID, pasterHeadAdList)
            }
        } else {
            bean = null
            requestNativeAdList(context, PASTER_HEAD_PID, pasterHeadAdList)
        }
        return bean
    }

    fun init(context: Context) {
        getPasterHeadNativeAd(context)
        getPasterCenterNativeAd(context)
        getPasterAfterNativeAd(context)
    }
}
