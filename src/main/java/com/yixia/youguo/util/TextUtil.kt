/*
 * Holds text helpers: a per-call search id, and loose checks for empty strings and zero counts.
 */
package com.yixia.youguo.util

import android.os.Build
import android.os.SystemClock
import com.ixrorel.basic.utils.MD5
import utils.ThrowableUtils
import java.util.Random

object TextUtil : ThrowableUtils(0) {

    /**
     * 创建搜索的searchId
     */
    fun createSearchId(keyword: String?): String {
        if (keyword == null) return ""
        val currentTime = SystemClock.elapsedRealtime()
        val random = Random(currentTime)
        val deviceSDK = Build.VERSION.SDK_INT
        // The hash input mixes the SDK level, keyword, brand, elapsed time, nanoTime, manufacturer
        // and a random value seeded by the elapsed time, so repeated calls with one keyword
        // differ.
        return MD5.encode(
            "${deviceSDK}${keyword}${Build.BRAND}$currentTime${System.nanoTime()}${Build.MANUFACTURER}${random.nextDouble()}"
        )
    }

    /**
     * 判断输入的字符串是否为空
     */
    fun isEmpty(str: String?): Boolean {
        // Null, "" and "null" are empty, and any text longer than four characters is not.
        // Otherwise a case-insensitive match counts, so "NULL" gives true.
        return if (null == str || "" == str || "null" == str) return true
        else if (str.length > 4) return false
        else if (str.equals("null", true)) {
            return true
        } else {
            return false
        }
    }


    /**
     * Only null or exactly "0" gives false. Text such as "" or "00" gives true.
     */
    fun isHavNumber(num: String?): Boolean {
        if (num == null) {
            return false
        } else if ("0".equals(num)) {
            return false
        } else {
            return true
        }
    }

}
