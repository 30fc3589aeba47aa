package com.yixia.youguo.page.member.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.yixia.youguo.event.PayResultEvent
import org.greenrobot.eventbus.EventBus

/**
 * The Alipay channel: pay() hands the signed order string to Alipay's PayTask off the main thread
 * and reports the outcome as a PayResultEvent with payCode 1 (Alipay), payResult 1 only for
 * resultStatus "9000".
 */
class AlipayPayTool(private val activity: Activity, private val orderInfo: String?) : Pay {

    override fun pay() {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            val paid = result["resultStatus"] == "9000"
            activity.runOnUiThread {
                EventBus.getDefault().post(PayResultEvent(1, if (paid) 1 else 0))
            }
        }.start()
    }
}
