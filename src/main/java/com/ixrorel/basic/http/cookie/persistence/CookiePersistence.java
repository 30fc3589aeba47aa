package com.ixrorel.basic.http.cookie.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Storage for okhttp3 cookies; loadAll returns whatever saveAll stored that has not since been
 * removed.
 */
public interface CookiePersistence {
    /**
     * Load all the persisted cookies.
     *
     * @return List of remembered cookies
     */
    List<Cookie> loadAll();

    /**
     * Save the passed cookies.
     */
    void saveAll(Collection<Cookie> cookies);

    /**
     * Remove the cookies.
     */
    void removeAll(Collection<Cookie> cookies);

    /**
     * Remove all the cookies.
     */
    void clear();
}
