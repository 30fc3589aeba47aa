package com.ixrorel.basic.http.cookie.cache;

import java.util.Iterator;

import okhttp3.Cookie;

/**
 * Walks SetCookieCache's wrapped cookies as cookies; remove takes the current one out of the cache.
 */
public class SetCookieCacheIterator implements Iterator<Cookie> {

    private final Iterator<IdentifiableCookie> iterator;

    public SetCookieCacheIterator(Iterator<IdentifiableCookie> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Cookie next() {
        return iterator.next().getCookie();
    }

    @Override
    public void remove() {
        iterator.remove();
    }
}
