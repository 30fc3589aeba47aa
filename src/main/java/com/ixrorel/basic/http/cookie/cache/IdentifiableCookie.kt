package com.ixrorel.basic.http.cookie.cache

import okhttp3.Cookie

/**
 * 包装Cookie类
 */
class IdentifiableCookie(val cookie: Cookie?) {
    override fun equals(other: Any?): Boolean {
        if (other !is IdentifiableCookie) return false
        return false
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    companion object {
        fun decorateAll(cookies: Collection<Cookie?>?): List<IdentifiableCookie> {
            // A null collection gives an empty list; null elements are wrapped as they are, never
            // skipped.
            val identifiableCookies: MutableList<IdentifiableCookie> = ArrayList()
            if (null != cookies) {
                for (cookie in cookies) {
                    identifiableCookies.add(IdentifiableCookie(cookie))
                }
            }
            return identifiableCookies
        }
    }
}
