/*
 * Formats a past timestamp in milliseconds as a relative Chinese label based on the seconds
 * elapsed until now. Older times fall back to a month-day date within the current year, or a full
 * year-month-day date otherwise.
 */
package com.yixia.know.library.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtil {
    /**
     * 日期转换
     */
    fun dateToString(created_at: Long): String? {
        if (created_at <= 0) return ""
        val currentTime = System.currentTimeMillis()
        // Integer division truncates to whole seconds: a timestamp 7,200,000 ms ago gives 7200,
        // which falls in 3601..86400 and prints 7200/60/60 = 2 hours.
        val time = (currentTime - created_at) / 1000

        return when (time) {
            in 0..60 ->
                "刚刚"

            in 61..3600 ->
                "${time / 60}分钟前"

            in 3601..86400 ->
                "${time / 60 / 60}小时前"

            in 86401..259200 ->
                "${time / 60 / 60 / 24}天前"

            else -> {
                // Timestamps in the future give a negative time, match no range and land here, so
                // they are formatted as dates.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = created_at

                if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(
                        Calendar.YEAR
                    )
                )
                    SimpleDateFormat("MM-dd", Locale.getDefault()).format(
                        Date(
                            created_at
                        )
                    )
                else
                    SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.getDefault()
                    ).format(Date(created_at))
            }
        }
    }
}
