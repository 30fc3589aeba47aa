/*
 * Holds cookies in a hash set of identity wrappers keyed on name, domain and path.
 */
package com.ixrorel.basic.http.cookie.cache

import okhttp3.Cookie

class SetCookieCache : CookieCache {

    private val cookies = HashSet<IdentifiableCookie>()

    override fun addAll(cookies: Collection<Cookie?>?) {
        for (cookie in IdentifiableCookie.decorateAll(cookies)) {
            // Removing first is needed because add keeps an equal element already present, so
            // without it the newer cookie would be dropped.
            this.cookies.remove(cookie)
            this.cookies.add(cookie)
        }
    }

    override fun clear() {
        cookies.clear()
    }

    override fun iterator(): MutableIterator<Cookie> {
        return SetCookieCacheIterator(cookies.iterator())
    }
}
