/*
 * Checks that a non-empty string is exactly eleven digits, the first being 1.
 */
package com.yixia.youguo.util

import java.util.regex.Pattern

object RegexUtils {

    private const val REGEX_PHONE_NUMBER = "^1[0-9]{10}$"

    fun isMobileSimple(phone: String): Boolean {
        return if (phone.isNotEmpty()) Pattern.compile(REGEX_PHONE_NUMBER).matcher(phone).find()
        else false
    }
}
