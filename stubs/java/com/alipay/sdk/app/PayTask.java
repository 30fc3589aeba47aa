package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Alipay SDK's PayTask (com.alipay.sdk, not served): payment answers unpaid,
 * resultStatus 6001 (not paid, as when the user backs out), whatever the order.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "Alipay is not available");
        return result;
    }
}
