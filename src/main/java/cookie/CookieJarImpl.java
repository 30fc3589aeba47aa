/*
 * Keeps OkHttp's cookies in a cache that every request reads, while the persistence store holds
 * the persistent ones so they outlive the process. The constructor fills the cache from the store.
 * saveFromResponse adds new cookies to both the cache and the store. loadForRequest filters the
 * cache by expiry and URL, and drops expired cookies from the cache and the store in one pass.
 * Both callbacks are synchronized on the jar, so its own reads and writes of the cache do not
 * overlap.
 */
package cookie;

import androidx.annotation.NonNull;

import com.ixrorel.basic.http.cookie.cache.CookieCache;
import com.ixrorel.basic.http.cookie.persistence.CookiePersistence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * OkHttp's cookie jar over a cookie cache, backed by a store for the cookies that outlive the
 * session: they are read back when the jar is made, and expired ones are dropped as met.
 */
public class CookieJarImpl implements CookieJar {

    private final CookieCache cache;
    private final CookiePersistence persistence;

    public CookieJarImpl(CookieCache cache, CookiePersistence persistence) {
        this.cache = cache;
        this.persistence = persistence;
        // Must run before the first request, or cookies saved in an earlier session would be
        // missing until the server sends them again.
        cache.addAll(persistence.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        cache.addAll(cookies);
        // Session cookies, where persistent() is false, go only to the cache. For example, of
        // three cookies where just one has an expiry, saveAll receives only that one.
        List<Cookie> persistent = new ArrayList<>();
        for (Cookie cookie : cookies) {
            if (cookie.persistent()) persistent.add(cookie);
        }
        persistence.saveAll(persistent);
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Iterator<Cookie> it = cache.iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie == null) continue;
            // An expired cookie is dropped even if it matches the URL. It is removed through the
            // iterator so the cache is not changed under the loop.
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        // Called even when nothing expired, with an empty list.
        persistence.removeAll(expired);
        return valid;
    }
}
