/*
 * First stage of an upload: asks /toolbox/upload/apply for an upload token. It sends the business
 * type, the file's name as fileKey and, if given, a content id. onRequestResult reads
 * ApiResponse<UploadApplyResponse> and keeps only the OssBean token as data, or the code and
 * message on failure; UploadActuator then uses these to put the file. onError passes only network
 * failures to the base class and logs the URL, headers, parameters and error for every failure.
 * The start and end hooks do nothing.
 */
package com.ixrorel.basic.http.internal;

import com.ixrorel.basic.error.PointException;
import com.google.gson.reflect.TypeToken;
import log.Logger;
import app.net.HttpHeader;
import response.ApiResponse;
import upload.OssBean;
import utils.ThrowableUtils;

import java.io.File;
import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;

/**
 * 文件上传申请
 */
@SuppressWarnings("unused")
public class UploadApplyRequest extends RequestParams<OssBean> {

    public File file;

    /**
     * 文件上传申请
     *
     * @param businessType 业务类型, 多个业务类型参看: {@link UploadType}
     * @param uploadFile   上传文件
     */
    public UploadApplyRequest(@UploadApplyRequest.UploadType String businessType, File uploadFile) {
        // uploadFile must not be null, because its name is read here; a null or empty businessType
        // is dropped by addParams rather than sent.
        this.file = uploadFile;
        super.addParams("type", businessType);
        super.addParams("fileKey", uploadFile.getName());
    }

    /**
     * 文件上传申请
     *
     * @param businessType 业务类型, 多个业务类型参看: {@link UploadType}
     * @param uploadFile   上传文件
     * @param contentId    内容ID
     */
    public UploadApplyRequest(@UploadApplyRequest.UploadType String businessType, File uploadFile, String contentId) {
        this.file = uploadFile;
        super.addParams("type", businessType);
        super.addParams("fileKey", uploadFile.getName());
        // A null or empty contentId is skipped by addParams, so the request then matches the
        // two-argument constructor.
        super.addParams("contentId", contentId);
    }

    public File getFile() {
        return file;
    }

    @Override
    public String getPath() {
        return "/toolbox/upload/apply";
    }

    @Override
    public void onError(List<HttpHeader> header, List<HttpHeader> params, Throwable throwable) {
        // Parse errors skip the base mapping: if Gson cannot read a body on a fresh request,
        // responseBean stays unset, and result() returns its -1010000 fallback.
        if (throwable instanceof SocketTimeoutException
                || throwable instanceof UnknownHostException
                || throwable instanceof SocketException) {
            super.onError(header, params, throwable);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("请求错误\n=======================\n");
        builder.append("URL：");
        builder.append(getUrl()).append("\n");
        builder.append("-----------------------\n");
        // The logged time is when the error is handled, in epoch milliseconds.
        builder.append(String.format(Locale.CHINA, "request time:%d\n", System.currentTimeMillis()));
        // header is null when the request ran through HttpRequestActuator, and then this block is
        // left out.
        if (null != header) {
            builder.append("---------HEADER----------\n");
            for (HttpHeader httpHeader : header) {
                builder.append(httpHeader.getName());
                builder.append(":\t");
                builder.append(httpHeader.getValue());
                builder.append("\n");
            }
        }
        builder.append("----------PARAMS---------\n");
        for (HttpHeader param : params) {
            builder.append(param.getName());
            builder.append(":\t");
            builder.append(param.getValue());
            builder.append("\n");
        }
        builder.append("---------MESSAGE--------\n");
        // PointException messages were already formatted by onResponse, so only the message is
        // logged; other errors are logged with ThrowableUtils' text.
        if (throwable instanceof PointException) {
            builder.append(throwable.getMessage());
        } else {
            builder.append(ThrowableUtils.throwableToString(throwable));
        }
        Logger.log("TAG", builder.toString());
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        Type responseType = new TypeToken<ApiResponse<UploadApplyResponse>>() {
        }.getType();
        ApiResponse<UploadApplyResponse> result = gson.fromJson(reader, responseType);
        responseBean = new ApiResponse<>();
        // A code other than 1 copies only the code and message; on code 1, the uploadToken inside
        // data becomes this request's data, which UploadActuator reads.
        if (result.getCode() != 1) {
            responseBean.setCode(result.getCode());
            responseBean.setMsg(result.getMsg());
        } else {
            responseBean.setCode(1);
            responseBean.setData(result.getData().getUploadToken());
        }
    }

    @Override
    public void onEndRequest(List<HttpHeader> header, List<HttpHeader> params) {
    }

    @Override
    public void onStartRequest() {
    }

    /**
     * Gson target for the response's data object; only uploadToken is read.
     */
    public static class UploadApplyResponse {

        @com.google.gson.annotations.SerializedName("uploadToken")
        public OssBean uploadToken;

        public OssBean getUploadToken() {
            return uploadToken;
        }

        public void setUploadToken(OssBean uploadToken) {
            this.uploadToken = uploadToken;
        }
    }

    /**
     * 业务类型
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface UploadType {

        /**
         * SOURCE retention means nothing checks these values at runtime; any non-empty string is
         * sent as the type.
         */
        String TYPE_1 = "1";
        String TYPE_2 = "2";
        String TYPE_3 = "3";
        String TYPE_4 = "4";
        String TYPE_5 = "5";
    }

}
