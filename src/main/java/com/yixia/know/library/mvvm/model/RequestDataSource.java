/*
 * Turns a LiveData of request parameters into a request trigger.
 */
package com.yixia.know.library.mvvm.model;

import androidx.lifecycle.MutableLiveData;

/**
 * @className RequestDataSource
 * @description 请求数据
 */
public abstract class RequestDataSource<RequestParams, ResponseDate> extends RequestSource<RequestParams, ResponseDate> {

    /**
     * 请求参数
     */
    public MutableLiveData<RequestParams> requestParams;

    /**
     * With no lifecycle owner the observer stays for this object's life; each value set, repeats
     * included, starts a request that replaces the last one.
     */
    public RequestDataSource() {
        // 实例化请求参数
        requestParams = new MutableLiveData<>();
        // 绑定请求参数
        requestParams.observeForever(this::request);
    }

    /**
     * 获取请求参数实例
     */
    public MutableLiveData<RequestParams> getRequestParams() {
        return requestParams;
    }

}
