package com.aliyun.aliyunface.api;

/**
 * Stands in for the Aliyun face-verification SDK (com.aliyun.aliyunface, not served), which is
 * unavailable here. The outcome
 * of a verification.
 */
public class ZIMResponse {
    public int code;
    public String reason;
}
