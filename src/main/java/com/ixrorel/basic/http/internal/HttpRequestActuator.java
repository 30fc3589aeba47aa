/*
 * Runs a request with the same hook order and error handling as HeaderedRequestActuator, but with
 * no signed headers: null is passed wherever that class passes its header list. Its static
 * HttpClient is built with the arguments 15, 15 and 120, apart from the signed variant's client.
 * Its own static lock puts onError calls in order only among instances of this class.
 */
package com.ixrorel.basic.http.internal;

import io.reactivex.rxjava3.functions.Function;
import app.net.HttpClient;
import log.Logger;
import okhttp3.Response;
import app.net.DownloadRequest;
import app.net.HttpHeader;
import app.net.RequestData;

import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 网络请求执行器
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class HttpRequestActuator<M, T extends DownloadRequest<M>> implements Function<T, RequestData<M>> {

    public static final String TAG = "Http:Client";
    public static final Lock lock = new ReentrantLock();
    public static final HttpClient client = new HttpClient(15, 15, 120);

    @Override
    public RequestData<M> apply(T task) throws Exception {
        // 读取请求参数
        List<HttpHeader> params = task.getParams();
        Response response = null;
        String url = task.getUrl();
        try {
            task.onStartRequest();
            // No header list is sent, so these requests carry none of RequestHeaderBuilder's
            // User-Agent or signature headers.
            response = client.request(url, null, params);
            // 解析数据
            task.onResponse(response);
        } catch (Throwable throwable) {
            // 解析异常处理
            lock.lock();
            try {
                // The header argument is null here, so onError implementations must accept it;
                // UploadApplyRequest then leaves out its header block.
                task.onError(null, params, throwable);
            } finally {
                lock.unlock();
            }
        } finally {
            // Always runs, after either onResponse or onError; the response is closed afterwards,
            // and a close failure is only logged.
            task.onEndRequest(null, params);
            // 结束请求
            if (response != null) {
                try {
                    response.close();
                } catch (Exception exception) {
                    Logger.error(TAG, exception);
                }
            }
        }
        // 返回数据
        return new KeyedResult<>(task.cacheKey(), task.result());
    }

    // Holds the request's cache key and result() value; type() is always 0.
    public static class KeyedResult<M> implements RequestData<M> {

        public String key;
        public M data;

        public KeyedResult(String key, M data) {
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
            return 0;
        }
    }


}
