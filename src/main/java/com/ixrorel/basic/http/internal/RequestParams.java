/*
 * Base class for API requests that the actuators run. Subclasses supply the path and parse the
 * body in onRequestResult, which is expected to set responseBean. It keeps plain parameters as an
 * ordered list that allows duplicates, and secret parameters in a map created on first use. The
 * URL is joined from scheme, host and path, and the cache key is MD5.encode of the path. After
 * parsing, onResponse throws PointException when there is no response or the code is not 1; the
 * actuator catches it and calls onError, and result() supplies a fallback when nothing was set.
 */
package com.ixrorel.basic.http.internal;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.ixrorel.basic.error.PointException;
import com.ixrorel.basic.gson.GsonUtil;
import com.ixrorel.basic.utils.MD5;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import httpclient.HttpConfig;
import app.net.DownloadRequest;
import app.net.HttpHeader;
import response.ApiResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 网络请求
 */
public abstract class RequestParams<T> implements DownloadRequest<ApiResponse<T>> {

    /**
     * One Gson instance shared by all requests, for addParams(Object) here and for parsing in
     * subclasses.
     */
    protected static final Gson gson = GsonUtil.INSTANCE.getGson();

    /**
     * 请求参数
     */
    private final List<HttpHeader> params = new ArrayList<>();

    /**
     * 加密参数
     */
    private Map<String, String> secretParams;

    /**
     * 响应数据
     */
    protected ApiResponse<T> responseBean;

    public RequestParams() {
    }

    /**
     * 添加加密参数
     *
     * @param key   参数的key，key不能为<code>null</code>
     * @param value 参数的值
     */
    public void addSParams(String key, String value) {
        // Empty keys and null values are dropped without notice; an empty-string value is kept. A
        // repeated key replaces the earlier value, unlike addParams, which keeps duplicates.
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        if (null == secretParams) {
            secretParams = new ArrayMap<>();
        }
        secretParams.put(key, value.trim());
    }

    @Override
    public Map<String, String> getSParams() {
        // Stays null until the first addSParams call; RequestHeaderBuilder treats null and empty
        // in the same way.
        return secretParams;
    }

    /**
     * 添加单条请求参数
     *
     * @param key   参数的key，key不能为<code>null</code>
     * @param value 参数的值
     */
    public void addParams(String key, String value) {
        if (TextUtils.isEmpty(key) || value == null) {
            return;
        }
        params.add(new HttpHeader(key, value.trim()));
    }

    /**
     * 添加多个参数
     *
     * @param pojo 参数对象
     */
    public void addParams(Object pojo) {
        if (null == pojo) {
            return;
        }
        // Only JSON objects are expanded. Each field value is read with getAsString, so every
        // field must hold a primitive or string; for example, name="a" and age=3 add the pairs
        // name=a and age=3.
        JsonElement element = gson.toJsonTree(pojo);
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject jsonObject = element.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            addParams(entry.getKey(), entry.getValue().getAsString());
        }
    }

    /**
     * 添加多条参数
     *
     * @param params 请求参数
     */
    public void addParams(List<HttpHeader> params) {
        if (params != null) {
            // Appends the list as it is, without the trimming or empty checks of the single-pair
            // overload.
            this.params.addAll(params);
        }
    }

    @NonNull
    @Override
    public List<HttpHeader> getParams() {
        // Returns the live list, so additions made later are seen by the actuators and the header
        // builder.
        return params;
    }

    /**
     * 重写此方法实现接口地址拼组
     *
     * @return 返回接口路径
     */
    public abstract String getPath();

    /**
     * @return 域名
     */
    public String getHost() {
        return HttpConfig.host();
    }

    /**
     * @return https/http
     */
    public String getScheme() {
        return HttpConfig.scheme();
    }

    @Override
    public String getUrl() {
        return String.format(Locale.CHINA, "%s%s%s", getScheme(), getHost(), getPath());
    }

    @Override
    public String cacheKey() {
        // Depends only on the path, so requests to one path with different parameters share a
        // cache key.
        return MD5.encode(getPath());
    }

    @Override
    public void onResponse(Response response) throws Exception {
        ResponseBody body = response.body();
        if (null != body) {
            // The whole body is read into one string; a null body skips parsing, which leaves
            // responseBean for result() to fill.
            onResponse(body.string(), false);
        }
    }

    public void onResponse(String response, boolean isCache) throws Exception {
        try (Reader reader = new StringReader(response)) {
            onRequestResult(reader);
        }
        // A placeholder is stored before the throw, so result() returns code -1001000 rather than
        // its own fallback.
        if (null == responseBean) {
            responseBean = new ApiResponse<>();
            responseBean.setCode(-1001000);
            responseBean.setMsg("网络繁忙，请稍后");
            throw new PointException("接口解析出错：responseBean is null.");
        } else if (1 != responseBean.getCode() && logError(responseBean.getCode())) {
            String error = String.format("result:(%d) ,msg:%s", responseBean.getCode(), responseBean.getMsg());
            throw new PointException(error);
        }

    }

    @Override
    public ApiResponse<T> result() {
        // Fallback for a null body or an error that onError does not map; it is kept in
        // responseBean, so repeated calls return the same object.
        if (null == responseBean) {
            responseBean = new ApiResponse<>();
            responseBean.setCode(-1010000);
            responseBean.setMsg("网络繁忙，请稍后!");
        }
        return responseBean;
    }

    @Override
    public void onError(List<HttpHeader> header, List<HttpHeader> params, Throwable throwable) {
        // Only these three kinds replace responseBean; any other throwable, including
        // PointException, leaves it unchanged.
        if (throwable instanceof SocketTimeoutException) {
            responseBean = new ApiResponse<>();
            responseBean.setCode(-1002100);
            responseBean.setMsg("请求超时");
        } else if (throwable instanceof UnknownHostException || throwable instanceof SocketException) {
            responseBean = new ApiResponse<>();
            responseBean.setCode(-1002200);
            responseBean.setMsg("网络异常,请检查网络");
        } else if (throwable instanceof JsonParseException) {
            responseBean = new ApiResponse<>();
            responseBean.setCode(-1003000);
            responseBean.setMsg("解析数据出错");
        }
    }

    /**
     * 是否需要记录错误信息
     *
     * @return 记录错误信息返回<code>true</code>
     */
    public boolean logError(int code) {
        // By default every code other than 1 is treated as an error in onResponse; a subclass can
        // return false for codes it wants to pass through.
        return true;
    }

    /**
     * Joins lines with no separator and stops at the first empty line or the end of input; for
     * example, "a\nb\n\nc" returns "ab", and a null reader gives "". The reader is not closed
     * here.
     */
    public String print(@Nullable Reader reader) throws IOException {
        if (null != reader) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder builder = new StringBuilder();
            String line;
            while (!TextUtils.isEmpty((line = bufferedReader.readLine()))) {
                builder.append(line);
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * 解析请求结果
     */
    public abstract void onRequestResult(Reader reader) throws Exception;

}
