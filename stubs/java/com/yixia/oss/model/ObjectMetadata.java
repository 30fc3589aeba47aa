package com.yixia.oss.model;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). What is sent
 * about an object besides its bytes: its content type.
 */
public class ObjectMetadata {

    private String contentType;

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
