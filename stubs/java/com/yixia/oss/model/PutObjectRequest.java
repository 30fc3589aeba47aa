package com.yixia.oss.model;

import com.yixia.oss.callback.OSSProgressCallback;

import java.util.Map;

/**
 * Stands in for the Aliyun OSS Android SDK (com.aliyun.dpa oss-android-sdk, not served; the code
 * holds part of it as com.yixia.oss). An upload of a
 * local file as one object, with the callback parameters and variables the object store hands on
 * to the app's server, and a progress callback.
 */
public class PutObjectRequest {

    private final String bucketName;
    private final String objectKey;
    private final String uploadFilePath;
    private final ObjectMetadata metadata;
    private Map<String, String> callbackParam;
    private Map<String, String> callbackVars;
    private OSSProgressCallback<PutObjectRequest> progressCallback;

    public PutObjectRequest(String bucketName, String objectKey, String uploadFilePath, ObjectMetadata metadata) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.uploadFilePath = uploadFilePath;
        this.metadata = metadata;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public String getUploadFilePath() {
        return uploadFilePath;
    }

    public ObjectMetadata getMetadata() {
        return metadata;
    }

    public Map<String, String> getCallbackParam() {
        return callbackParam;
    }

    public void setCallbackParam(Map<String, String> callbackParam) {
        this.callbackParam = callbackParam;
    }

    public Map<String, String> getCallbackVars() {
        return callbackVars;
    }

    public void setCallbackVars(Map<String, String> callbackVars) {
        this.callbackVars = callbackVars;
    }

    public OSSProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(OSSProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }
}
