package com.yixia.oss;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). The error for
 * an object-store answer that is not a success.
 */
public class ServiceException extends Exception {

    private final int statusCode;

    public ServiceException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
