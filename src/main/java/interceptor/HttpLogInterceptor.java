/*
 * Times each call around chain.proceed, writes one debug line through Logger once the answer
 * arrives, then returns that answer unchanged.
 */
package interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import log.Logger;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its answer's status and time.
 */
public class HttpLogInterceptor implements Interceptor {

    public static final String TAG = "Http:Log";

    /** 参数未使用 */
    public HttpLogInterceptor(int ignored) {
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        // If proceed throws, the exception passes the log line, so failed calls leave no entry.
        Response response = chain.proceed(request);
        // Printed only while Logger.level is at most DEBUG.
        Logger.log(TAG, request.method() + " " + request.url() + " -> " + response.code()
                + " (" + (System.currentTimeMillis() - start) + " ms)");
        return response;
    }
}
