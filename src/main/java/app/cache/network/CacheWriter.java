/*
 * Mapping step that stores or removes the cached copy of a response and returns the value
 * unchanged. When caching is enabled and the value has data, a response code of 1 writes the
 * response as JSON under the hash of its key, replacing any earlier row. Any other code deletes
 * that row. Database and serialization errors are printed and do not stop the stream.
 */
package app.cache.network;

import android.content.Context;

import com.ixrorel.basic.gson.GsonUtil;
import com.ixrorel.basic.http.dao.RequestDatabase;

import io.reactivex.rxjava3.functions.Function;

import app.net.RequestData;

import response.ApiResponse;

public class CacheWriter<M, T extends RequestData<ApiResponse<M>>>
        implements Function<T, T> {

    public Context context;
    public boolean cacheEnabled;


    public CacheWriter(Context context) {
        this.context = context.getApplicationContext();
        this.cacheEnabled = true;
    }

    public CacheWriter(Context context, boolean cacheEnabled) {
        this.context = context.getApplicationContext();
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public T apply(T value) throws Throwable {
        if (cacheEnabled && value.data() != null) {
            try {
                if (1 == value.data().getCode()) {
                    RequestDatabase database = RequestDatabase.getInstance(this.context);
                    CacheEntry cacheEntry = new CacheEntry();
                    // The id uses the same key hash that CacheLoader and ExpiryChecker look up,
                    // and the path keeps the full key.
                    cacheEntry.setId(value.key().hashCode());
                    cacheEntry.setPath(value.key());
                    cacheEntry.setUpdateTime(System.currentTimeMillis());
                    cacheEntry.setExpiration(value.data().getExpiration());
                    cacheEntry.setResponse(GsonUtil.INSTANCE.getGson().toJson(value.data()));
                    database.requestDao().insert(cacheEntry);
                } else {
                    RequestDatabase.getInstance(this.context).requestDao().deleteById(value.key().hashCode());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return value;
    }
}
