/*
 * Holds the single LiveData that each source publishes responses into; data() returns that same
 * instance, so observers attached once see later responses.
 */
package com.yixia.know.library.mvvm.model;

import androidx.lifecycle.MutableLiveData;

import response.ApiResponse;

/**
 * @className DataSource
 */
public abstract class DataSource<RequestParams, ResponseDate> implements IDataSource<RequestParams, ResponseDate> {
    /**
     * 结果
     */
    protected final MutableLiveData<ApiResponse<ResponseDate>> mResponse = new MutableLiveData<>();

    /**
     * 网络数据
     */
    @Override
    public MutableLiveData<ApiResponse<ResponseDate>> data() {
        return mResponse;
    }
}
