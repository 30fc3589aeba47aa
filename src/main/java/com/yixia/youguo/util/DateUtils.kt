/*
 * Time helpers that use the device's default time zone and current clock: relative "ago" labels,
 * timestamps a whole number of days from now, and a check for whether a timestamp falls within
 * today.
 */
package com.yixia.youguo.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    //获取当天0点的毫秒数
    private fun getWeeOfToday(): Long {
        val cal: Calendar = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.timeInMillis
    }

    /**
     * 显示时间距离当前时刻
     * @param timestamp Long
     * @param pattern String
     * @return String?
     */
    fun dateAgo(timestamp: Long, pattern: String = "MM-dd"): String? {
        // Elapsed whole seconds. A future timestamp gives a negative value and so falls into the
        // "刚刚" branch. For example, 90 minutes ago gives 5400, which is at least h but below d, so
        // the result is "1小时前".
        val time = (System.currentTimeMillis() - timestamp) / 1000
        val m = 60L
        val h = 60 * 60L
        val d = 24 * 60 * 60L
        return if (time < 3 * m) "刚刚"
        else if (time < h) "${time / m}分钟前"
        else if (time < d) "${time / h}小时前"
        else if (time < 3 * d) "${time / d}天前"
        else SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
    }

    //距离当天distanceDay天的时间戳
    fun getOldData(distanceDay: Int): Long {
        val date = Date()
        val cal: Calendar = Calendar.getInstance()
        cal.time = date
        // Keeps the current time of day. Calendar rolls day overflow into the next month, and a
        // negative distanceDay moves into the past.
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) + distanceDay)
        return cal.timeInMillis
    }

    //是否大于distanceDay天对应的时间
    fun isDistanceDayAfter(millis: Long, distanceDay: Int): Boolean {
        return millis > getOldData(distanceDay)
    }


    /**
     * 判断是否是同一天
     *
     * @param millis 时间戳
     * @return bool
     */
    fun isToday(millis: Long): Boolean {
        val curTime = getWeeOfToday()
        val todayStartTime = curTime
        val todayEndTime = curTime + 24 * 60 * 60 * 1000
        return if (millis < todayStartTime || millis >= todayEndTime) false else true
    }
}
