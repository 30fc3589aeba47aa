package com.aliyun.aliyunface.api;

/**
 * Stands in for the Aliyun face-verification SDK (com.aliyun.aliyunface, not served), which is
 * unavailable here. Gets the
 * verification's response.
 */
public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
