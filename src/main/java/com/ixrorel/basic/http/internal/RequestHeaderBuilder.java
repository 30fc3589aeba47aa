/*
 * Builds the signed header list for a request. buildHeaders turns the request's parameters into
 * name/value rows, trims the values, and changes null or blank values to empty strings. It also
 * writes the secret parameters as JSON and hands both to buildSignedHeaders. That method passes
 * the request version, the current time in milliseconds, the device bean's string and the
 * parameters to signer.g. Only when the result's code is 10000 does it return headers; any other
 * code gives null. DeviceInitializer.fillDeviceInfo writes the static clientSession.
 */
package com.ixrorel.basic.http.internal;

import android.os.Build;
import android.text.TextUtils;

import appinfo.AppInfo;
import com.ixrorel.basic.bean.HttpEncryptionBean;
import com.ixrorel.basic.e;
import com.ixrorel.basic.gson.GsonUtil;
import network.NetworkType;
import httpclient.HttpConfig;
import app.net.DownloadRequest;
import app.net.HttpHeader;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class RequestHeaderBuilder {

    /**
     * 客户端会话标识
     */
    public static String clientSession = null;

    /**
     * Example: versionName "2.1", model "M1", release "13" and an empty extra give "SNDKS-HTTP/2.1
     * (M1; Android 13;;)"; a null extra prints as "null".
     */
    public static String userAgent() {
        return String.format(Locale.CHINA, "SNDKS-HTTP/%s (%s; Android %s;%s;)",
                AppInfo.versionName,
                android.os.Build.MODEL,
                Build.VERSION.RELEASE,
                AppInfo.userAgentExtra);
    }

    /**
     * 构建请求头
     */
    public <T> List<HttpHeader> buildHeaders(boolean isFront, DownloadRequest<T> task) {
        // Each row is {name, value}; for example, a value of "  a b " becomes "a b", and null or "
        // " becomes "". getParams() is read again for each index, so the list must not change
        // while this loop runs.
        String[][] params = new String[task.getParams().size()][2];
        for (int i = 0; i < params.length; i++) {
            params[i][0] = task.getParams().get(i).getName();
            String value = task.getParams().get(i).getValue();
            if (null != value && 0 != value.trim().length()) {
                params[i][1] = value.trim();
            } else {
                params[i][1] = "";
            }
        }
        String sParams = null;
        // sParams stays null for both a null map and an empty one, so the signer gets no secret
        // JSON in either case.
        if (task.getSParams() != null && task.getSParams().size() > 0) {
            sParams = GsonUtil.INSTANCE.getGson().toJson(task.getSParams());
        }
        return buildSignedHeaders(isFront, params, sParams);
    }

    /**
     * 构建签名请求头
     *
     * @param params 请求参数
     * @return 签名成功返回数据；签名失败返回<code>null</code>
     */
    public List<HttpHeader> buildSignedHeaders(boolean isFront, String[][] params, String sParams) {
        // Device data is read on each call, so changes from refreshDeviceInfo apply to the very
        // next signed request.
        String device = NetworkType.device.toString();
        // The same millisecond value goes to signer.g and into the rt header; they must come from
        // this single read.
        String sb = String.valueOf(System.currentTimeMillis());
        e signer = new e();
        HttpEncryptionBean signBean = signer.g(HttpConfig.requestVersion, sb, device, sParams, params);
        if (signBean.getCode() == 10000) {
            List<HttpHeader> headers = new LinkedList<>();
            headers.add(new HttpHeader("User-Agent", userAgent()));
            headers.add(new HttpHeader("rv", HttpConfig.requestVersion));
            headers.add(new HttpHeader("rt", sb));
            headers.add(new HttpHeader("pk", AppInfo.productKey));
            headers.add(new HttpHeader("si", signBean.getKey()));
            headers.add(new HttpHeader("ti", signBean.getTrace()));
            headers.add(new HttpHeader("sk", signBean.getSignature()));
            headers.add(new HttpHeader("ov", String.valueOf(Build.VERSION.SDK_INT)));
            // cs is added only when clientSession is non-empty, and s only when the result's S
            // value is non-empty; otherwise the header order is fixed.
            if (!TextUtils.isEmpty(clientSession)) {
                headers.add(new HttpHeader("cs", clientSession));
            }
            headers.add(new HttpHeader("p", signBean.getP()));
            if (!TextUtils.isEmpty(signBean.getS())) {
                headers.add(new HttpHeader("s", signBean.getS()));
            }
            return headers;
        } else {
            return null;
        }

    }

}
