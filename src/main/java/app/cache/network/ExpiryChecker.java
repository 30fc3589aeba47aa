/*
 * Predicate that lets a request through when its cached copy is missing or stale, by comparing the
 * stored expiration for the key's hash with the current time.
 */
package app.cache.network;

import android.content.Context;

import com.ixrorel.basic.http.dao.RequestDatabase;
import com.ixrorel.basic.http.internal.RequestParams;

import io.reactivex.rxjava3.functions.Predicate;

public class ExpiryChecker<B, T extends RequestParams<B>> implements Predicate<T> {

    public Context context;

    public ExpiryChecker(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public boolean test(T t) throws Throwable {
        try {
            long expiration = RequestDatabase.getInstance(context).requestDao().getExpiration(t.cacheKey().hashCode());
            // Passes when there is no cached entry or it has expired
            return expiration == 0 || System.currentTimeMillis() > expiration;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed lookup also passes, so the request goes ahead as if nothing were cached.
        return true;
    }
}
