/*
 * ARouter provider contract with one yes-or-no check that takes an Activity.
 */
package com.yixia.module.common.core.interceptor

import android.app.Activity

import com.alibaba.android.arouter.facade.template.IProvider

interface RealVerifyProvider : IProvider {

    fun isRealVerify(activity: Activity): Boolean
}
