package com.aliyun.aliyunface.api;

import android.content.Context;

/**
 * Stands in for the Aliyun face-verification SDK (com.aliyun.aliyunface, not served), which is
 * unavailable here. Makes the
 * facade.
 */
public class ZIMFacadeBuilder {

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
