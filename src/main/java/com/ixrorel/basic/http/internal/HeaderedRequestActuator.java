/*
 * Runs one signed HTTP request for a DownloadRequest and returns its outcome paired with the
 * request's cache key. apply gets signed headers from RequestHeaderBuilder, then calls the
 * request's hooks in a fixed order: onStartRequest, the client call, and onResponse, with onError
 * on any Throwable and onEndRequest always last. Failures in the call or in parsing are caught, so
 * the caller gets a CachedResult built from request.result() either way. The client and the lock
 * are static, so every instance shares one HttpClient and one lock around onError.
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
 * 带签名请求头的网络请求
 */
@SuppressWarnings("unused")
public class HeaderedRequestActuator<M, T extends DownloadRequest<M>> implements Function<T, RequestData<M>> {

    public static final String TAG = "Http:Client";

    /**
     * Shared by all instances, so onError callbacks from concurrent requests run one at a time.
     */
    public static final Lock lock = new ReentrantLock();

    public static final HttpClient client = new HttpClient();

    public HeaderedRequestActuator() {
    }

    /** 参数未使用 */
    public HeaderedRequestActuator(int ignored) {
    }

    @Override
    public RequestData<M> apply(T request) throws Exception {
        List<HttpHeader> params = request.getParams();
        String url = request.getUrl();
        // 构建签名请求头
        List<HttpHeader> headerList = new RequestHeaderBuilder().buildHeaders(false, request);
        // buildHeaders returns null when the signing result's code is not 10000, and that null
        // goes unchanged to the client, onError and onEndRequest.
        Response response = null;
        try {
            request.onStartRequest();
            response = client.request(url, headerList, request.getParams());
            // 解析数据
            request.onResponse(response);
        } catch (Throwable throwable) {
            // 解析异常处理
            lock.lock();
            try {
                request.onError(headerList, params, throwable);
            } finally {
                lock.unlock();
            }
        } finally {
            // Runs after success and failure alike; the response is closed only afterwards, and a
            // failure while closing is logged, not thrown.
            request.onEndRequest(headerList, params);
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
        return new CachedResult<>(request.cacheKey(), request.result());
    }

    /**
     * Plain holder returned by apply; type() is always 0, and ResponseConsumer and
     * ResponseCompletionDelegate pass that value to the callback's onWillComplete and onComplete.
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
            return 0;
        }
    }
}
