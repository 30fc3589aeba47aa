/*
 * Holds one lazily created, process-wide observable value that pairs a media id with its optional
 * ad bean.
 */
package com.yixia.youguo.util.ad

import androidx.lifecycle.MutableLiveData
import com.yixia.youguo.bean.ThirdAdBean

class AdBeanLocation : MutableLiveData<AdBeanLocation.Bean>() {

    data class Bean(val mediaId: String, val adBean: ThirdAdBean?)

    /**
     * False whenever the argument is null or no value has been set yet.
     */
    fun isSame(mediaId: String?) = mediaId != null && mediaId == value?.mediaId


    companion object {

        private var instance: AdBeanLocation? = null

        @Synchronized
        fun getInstance(): AdBeanLocation {
            if (instance == null) {
                instance = AdBeanLocation()
            }
            return instance!!
        }
    }
}
