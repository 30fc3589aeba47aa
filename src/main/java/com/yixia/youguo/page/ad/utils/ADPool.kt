/*
 * Process-wide cache of loaded native ads keyed by string, with a separate concurrent map of keys
 * already reported. remove drops only the ad, so its reported flag stays.
 */
package com.yixia.youguo.page.ad.utils

import com.qq.e.ads.nativ.NativeUnifiedADData

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

//广告池，按key缓存已加载的广告
object ADPool {
    private var hashMap = ConcurrentHashMap<String, NativeUnifiedADData>()
    private var hashMapReport = ConcurrentHashMap<String, Boolean>()//已经上报过的广告
    fun add(key: String, ad: NativeUnifiedADData){
        hashMap[key] = ad
    }

    fun get(key: String): NativeUnifiedADData?{
        return hashMap[key]
    }
    fun remove(key: String){
        hashMap.remove(key)
    }

    fun reported(key: String){
        hashMapReport[key] = true
    }

    fun isReported(key: String): Boolean{
        return if (hashMapReport.containsKey(key) && hashMapReport[key] != null) hashMapReport[key] ?: false else false
    }

    /**
     * Every key is followed by a comma, so keys a and b give "a,b," in no set order. An empty pool
     * gives an empty string.
     */
    fun getIds(): String {
        val buffer = StringBuffer()
        val enumeration = hashMap.keys()
        val keys: MutableIterable<String> = Collections.list(enumeration)
        for (key in keys) {
            buffer.append(key)
            buffer.append(",")
        }
        return buffer.toString()
    }


}
