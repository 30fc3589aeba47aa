package com.yixia.oss.callback;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). Hears how much
 * of a request's body has been sent.
 */
public interface OSSProgressCallback<T> {
    void onProgress(T request, long currentSize, long totalSize);
}
