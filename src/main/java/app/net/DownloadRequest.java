package app.net;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Hooks and inputs for one download; T is what result() hands back after onResponse has run.
 */
public interface DownloadRequest<T> {
    /**
     * 请求开始时调用
     */
    void onStartRequest();

    /**
     * 请求结束时调用
     *
     * @param responseHeader     响应头
     * @param responseDataHeader 响应数据
     */
    void onEndRequest(List<HttpHeader> responseHeader, List<HttpHeader> responseDataHeader);

    /**
     * 请求异常时调用
     *
     * @param responseHeader     响应头
     * @param responseDataHeader 响应数据
     * @param throwable          异常
     */
    void onError(List<HttpHeader> responseHeader, List<HttpHeader> responseDataHeader, Throwable throwable);

    /**
     * 没有异常响应时调用
     *
     * @param response 响应值
     */
    void onResponse(Response response) throws Exception;

    /**
     * 获取请求链接
     *
     * @return 请求链接
     */
    String getUrl();

    /**
     * 获取请求的参数
     *
     * @return 请求的参数
     */
    @Nullable
    List<HttpHeader> getParams();

    /**
     * Parameters as a name-to-value map; may be null, like getParams.
     */
    @Nullable
    Map<String, String> getSParams();

    /**
     * 获取缓存的key
     *
     * @return key
     */
    String cacheKey();


    /**
     * 返回的结果
     *
     * @return 返回结果
     */
    T result();
}
