/*
 * Wraps an OkHttp cookie so that equality and hashing use only name, domain and path, so a newer
 * cookie with the same identity can replace an older one in a hash set, whatever its value or
 * expiry.
 */
package com.ixrorel.basic.http.cookie.cache

import okhttp3.Cookie

/**
 * 包装Cookie类
 */
class IdentifiableCookie(val cookie: Cookie?) {
    override fun equals(other: Any?): Boolean {
        if (other !is IdentifiableCookie) return false
        val c = cookie
        val that = other.cookie
        // Wrappers around null are equal only to each other; a null and a non-null cookie never
        // match.
        if (c == null || that == null) return c === that
        return that.name == c.name && that.domain == c.domain && that.path == c.path
    }

    override fun hashCode(): Int {
        // A null cookie hashes to 0, which agrees with two null wrappers being equal.
        val c = cookie ?: return 0
        var hash = 17
        hash = 31 * hash + c.name.hashCode()
        hash = 31 * hash + c.domain.hashCode()
        hash = 31 * hash + c.path.hashCode()
        return hash
    }

    companion object {
        /**
         * A null collection gives an empty list; null entries are kept, each wrapped.
         */
        fun decorateAll(cookies: Collection<Cookie?>?): List<IdentifiableCookie> {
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
