/*
 * Passes a network request's result to a JS bridge callback. On success the response string goes
 * through as is. On failure the code and message are wrapped in an ApiResponse and sent as Gson
 * JSON, so the page gets a string in both cases.
 */
package com.yixia.module.common.ui.webview;

import com.ixrorel.basic.gson.GsonUtil;

import app.net.ResponseCallback;

import response.ApiResponse;

import bridge.CallbackFunction;

/**
 * Adapts a network result for a JS bridge callback. Success and failure each call onCallBack once
 * with a string.
 */
public class StringResponseAdapter implements ResponseCallback<String> {

    public final CallbackFunction delegate;

    public StringResponseAdapter(CallbackFunction callbackFunction) {
        this.delegate = callbackFunction;
    }

    /**
     * The will-complete and complete hooks do nothing; only success and failure reach the page.
     */
    @Override
    public void onWillComplete(int commandCode) {

    }

    @Override
    public void onSuccess(String data) {
        delegate.onCallBack(data);
    }

    @Override
    public void onComplete(int commandCode) {

    }

    @Override
    public void onFailure(int code, String errorMessage) {
        ApiResponse response = new ApiResponse<>(0);
        response.setCode(code);
        response.setMsg(errorMessage);
        delegate.onCallBack(GsonUtil.INSTANCE.getGson().toJson(response));
    }
}
