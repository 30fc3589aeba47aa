/*
 * Mapping step that fills request parameters from the local cache. It looks up the stored response
 * by the hash of the request's cache key and, when one is found, passes the text to onResponse
 * with the cache flag set. Lookup errors are printed and ignored.
 */
package app.cache.network;

import android.content.Context;

import com.ixrorel.basic.http.dao.RequestDatabase;
import com.ixrorel.basic.http.internal.RequestParams;

import io.reactivex.rxjava3.functions.Function;

import app.net.RequestData;

import response.ApiResponse;

public class CacheLoader<B, T extends RequestParams<B>> implements Function<T, RequestData<ApiResponse<B>>> {

    /**
     * Result whose type is KIND_CACHE, carrying the cache key and the data read from the
     * parameters.
     */
    public static class CachedResult<M> implements RequestData<M> {

        public String key;
        public M data;

        public CachedResult(String key, M data) {
            this.key = key;
            this.data = data;
        }

        @Override
        public M data() {
            return data;
        }

        @Override
        public String key() {
            return key;
        }

        @Override
        public int type() {
            return RequestData.RequestKind.KIND_CACHE;
        }
    }

    public Context context;

    public CacheLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public RequestData<ApiResponse<B>> apply(T t) throws Throwable {
        try {
            String result = RequestDatabase.getInstance(context).requestDao().getResponse(t.cacheKey().hashCode());
            if (result != null) {
                t.onResponse(result, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A result is returned even when nothing was cached or the lookup failed; its data is
        // whatever t.result() holds at that point.
        return new CachedResult<>(t.cacheKey(), t.result());
    }
}
