package com.ixrorel.basic.http.cookie.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * Implementations are iterated directly to read the cached cookies.
 */
public interface CookieCache extends Iterable<Cookie> {
    /**
     * Add all the new cookies to the current cookies.
     * @param newCookies cookies to add
     */
    void addAll(Collection<Cookie> newCookies);

    /**
     * clear all the cookies from the current cache
     */
    void clear();
}
