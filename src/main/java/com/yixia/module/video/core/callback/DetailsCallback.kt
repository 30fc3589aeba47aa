/*
 * Defines how a details screen asks for video data by load type and gets the results, and how it
 * learns a result when a screen it opened returns.
 */
package com.yixia.module.video.core.callback

import android.content.Intent

import com.yixia.module.common.bean.ContentMediaVideoBean

interface DetailsCallback {

    /**
     * 加载数据
     *
     * @param loadType [LoadType.EXISTING],[LoadType.RENEW],[LoadType.MORE]
     */
    fun loadData(@LoadType loadType: Int, callback: ((Int, Collection<ContentMediaVideoBean>) -> Unit)?)

    interface ResponseCallback {

        fun onSuccess(@LoadType loadType: Int, medias: List<ContentMediaVideoBean>)

    }

    /**
     * 上个页面返回时回调，data 不为空
     */
    fun onActivityReenter(resultCode: Int, data: Intent)

}
