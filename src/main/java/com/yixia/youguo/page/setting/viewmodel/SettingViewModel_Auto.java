/*
 * Wires two push-configuration requests into a SettingViewModel: one saves the config and one
 * reads it, and both answer with a PushConfigBean. Each RequestSource builds a new ApiRequest per
 * createRequest call and copies the item's parameters onto it when the item is not empty. Gson
 * then parses the reply into ApiResponse of PushConfigBean. The two sources share no state, and
 * cancel stops both, save first, then get.
 */
package com.yixia.youguo.page.setting.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.setting.bean.PushConfigBean;

import com.google.gson.reflect.TypeToken;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

/**
 *  文件名 SettingViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class SettingViewModel_Auto {

    @Keep
    public void bind(SettingViewModel settingViewModel) {
        // The save call is also typed to return a PushConfigBean, so its reply must carry one for
        // Gson to fill.
        settingViewModel.setSetPushSource(new RequestSource<Object, PushConfigBean>(0) {
            @Override
            public RequestParams<PushConfigBean> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<PushConfigBean> requestParams = new ApiRequest<PushConfigBean>(0) {
                    @Override
                    public String getPath() {
                        return "/user/push/savePushConfig";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<PushConfigBean>>() {
                        }.getType());
                    }
                };
                // The settings to save reach the request only as item parameters, so an empty item
                // sends none.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
        // This source has the same shape as the save source and only the path differs, so any
        // change to parsing must be made in both.
        settingViewModel.setGetPushSource(new RequestSource<Object, PushConfigBean>(0) {
            @Override
            public RequestParams<PushConfigBean> createRequest(@NonNull FileItem<Object> fileItem) {
                RequestParams<PushConfigBean> requestParams = new ApiRequest<PushConfigBean>(0) {
                    @Override
                    public String getPath() {
                        return "/user/push/getPushConfig";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        // The TypeToken keeps the nested generic type, so Gson fills a
                        // PushConfigBean rather than a map.
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<PushConfigBean>>() {
                        }.getType());
                    }
                };
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(SettingViewModel settingViewModel) {
        settingViewModel.getSetPushSource().cancel();
        settingViewModel.getGetPushSource().cancel();
    }
}
