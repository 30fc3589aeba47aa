/*
 * Base request class that adds timing, logging and failure handling to RequestParams.
 * onStartRequest stamps startTime, and onEndRequest and onError subtract it from the current time
 * to get the elapsed milliseconds. On failure, onError reports an analytics event and passes only
 * network-level exceptions on to the parent handler. It then logs a text dump of the headers,
 * parameters and error, and when responseBean carries one of three codes it clears the user and
 * posts a logout event. print turns a response reader into a single string.
 */
package app.network;

import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.annotation.Nullable;

import com.ixrorel.basic.bean.event.SystemEventBean;
import com.ixrorel.basic.error.PointException;
import com.ixrorel.basic.http.internal.RequestParams;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;

import app.net.HttpHeader;

import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

import analytics.Analytics;
import log.Logger;
import network.NetworkType;
import account.UserManager;

public abstract class ApiRequest<T> extends RequestParams<T> {

    private final static String TAG = "tag_network";
    /**
     * Epoch milliseconds set by onStartRequest. It stays 0 until then, so an elapsed time computed
     * before a start equals the full current time.
     */
    private long startTime;

    /**
     * 异常堆栈信息
     */
    public static String stackTraceToString(Throwable throwable) {
        // Prints the trace into an in-memory buffer through a UTF-8 stream, then decodes the bytes
        // with the same charset so non-ASCII messages survive the round trip.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try (PrintStream printStream = new PrintStream(byteArrayOutputStream, true, "UTF-8")) {
            throwable.printStackTrace(printStream);
            printStream.flush();
            return new String(byteArrayOutputStream.toByteArray(), StandardCharsets.UTF_8);
        } catch (UnsupportedEncodingException e) {
            // Reached only if UTF-8 were unsupported, which every Java platform must support;
            // callers then get an empty string.
            return "";
        }
    }

    @Override
    public void onEndRequest(List<HttpHeader> httpHeaders, List<HttpHeader> requestParams) {
        Logger.info(TAG, "结束：" + getUrl() + " 用时:"+(System.currentTimeMillis() - startTime));
    }

    @Override
    public void onError(List<HttpHeader> httpHeaders, List<HttpHeader> requestParams, Throwable error) {
        ArrayMap<String,Object> arrayMap = new ArrayMap<>();
        arrayMap.put("url",getUrl());
        arrayMap.put("useTime",System.currentTimeMillis() - startTime);
        arrayMap.put("error",error.getMessage());
        arrayMap.put("net", NetworkType.current);
        Analytics.report(1, "event_client_api_error",arrayMap);

        // Only these connection-level failures are also handed to the parent's onError. Any other
        // exception stops at the logging and reset steps below.
        if (error instanceof SocketTimeoutException
                || error instanceof UnknownHostException
                || error instanceof SocketException) {
            super.onError(httpHeaders, requestParams, error);
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("请求错误\n")
                .append("=======================\n")
                .append("URL：")
                .append(getUrl())
                .append("\n-----------------------\n")
                .append(String.format(Locale.CHINA, "request time:%d\n", System.currentTimeMillis()));
        if (httpHeaders != null) {
            stringBuilder.append("---------HEADER----------\n");
            for (HttpHeader httpHeader : httpHeaders) {
                stringBuilder.append(httpHeader.getName()).append(":\t").append(httpHeader.getValue()).append("\n");
            }
        }
        stringBuilder.append("----------PARAMS---------\n");
        for (HttpHeader httpHeader : requestParams) {
            stringBuilder.append(httpHeader.getName()).append(":\t").append(httpHeader.getValue()).append("\n");
        }
        stringBuilder.append("---------MESSAGE--------\n");
        // A PointException is logged by its message only; any other throwable contributes its full
        // stack trace.
        if (error instanceof PointException) {
            stringBuilder.append(error.getMessage());
        } else {
            stringBuilder.append(stackTraceToString(error));
        }
        Logger.error(TAG, stringBuilder.toString());
        if (responseBean != null) {
            // These response codes reset the user state and broadcast a system event
            if (responseBean.getCode() == 4031 || responseBean.getCode() == 4032 || responseBean.getCode() == 4024) {
                UserManager.getInstance().clear();
                EventBus.getDefault().post(new SystemEventBean(SystemEventBean.Action.LOGOUT));
            }
        }
    }

    @Override
    public void onResponse(Response response) throws Exception {
        super.onResponse(response);
    }

    public ApiRequest() {
    }

    /**
     * The int argument is ignored. Both constructors rely on the no-argument constructor of
     * RequestParams.
     */
    public ApiRequest(int i) {
    }

    @Override
    public void onStartRequest() {
        startTime = System.currentTimeMillis();
    }

    @Override
    public String print(@androidx.annotation.Nullable Reader reader) throws IOException {
        if (reader != null) {
            BufferedReader bufferedReader = new BufferedReader(reader);
            StringBuilder stringBuilder = new StringBuilder();
            String temp;
            // readLine strips line breaks and none are added back, so a body of "a\nb" comes out
            // as "ab".
            while ((temp = bufferedReader.readLine()) != null) {
                stringBuilder.append(temp);
            }
            return stringBuilder.toString();
        }
        return "";
    }

}
