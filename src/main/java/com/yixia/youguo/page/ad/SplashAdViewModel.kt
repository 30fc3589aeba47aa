/*
 * Holds activity-scoped state shared by the splash fragments. Both fragments post true to
 * jumpIndexLiveData to request the home screen. getSelfAdRequest is a request source whose path is
 * set by its annotation, and ADResult maps a response by its Gson field names.
 */
package com.yixia.youguo.page.ad

import android.app.Application

import androidx.lifecycle.MediatorLiveData

import app.routing.UrlRoute

import com.yixia.know.library.bean.ADBean
import com.yixia.know.library.bean.SelfADBean
import com.yixia.know.library.mvvm.model.RequestSource
import com.yixia.know.library.mvvm.viewmodel.DataSourceViewModel
import com.yixia.youguo.page.ad.request.SplashADRequestBean

import com.google.gson.annotations.SerializedName

class SplashAdViewModel(application: Application) : DataSourceViewModel(application) {

    /**
     * 通知跳转到首页
     */
    var jumpIndexLiveData = MediatorLiveData<Boolean>()

    /**
     * 跳转的 scheme
     */
    var jumpSchemeLiveData = MediatorLiveData<String>()

    @field:UrlRoute(path = "/ad/ad/openScreenAdNew")
    var getSelfAdRequest: RequestSource<SplashADRequestBean, ADBean>? = null

    /**
     * The SerializedName values must match the JSON keys exactly, or Gson leaves the fields unset.
     */
    data class ADResult(
        @field:SerializedName("openAd") val openAd: Int,
        @field:SerializedName("ad") val ad: SelfADBean,
        @field:SerializedName("sourceType") val sourceType: Int
    )

}
