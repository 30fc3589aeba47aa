/*
 * Installs two network request sources on a DigViewModel host and cancels them together. bind
 * gives the host one source for the dig endpoint and one for the follow-or-cancel endpoint. Each
 * source's createRequest builds a fresh ApiRequest with a fixed path, copies the item's params
 * into it, and parses the reply with Gson into ApiResponse<Object>. cancel calls cancel on
 * whatever sources the host currently returns, so it expects bind to have set both.
 */
package com.yixia.know.library.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.request.DigRequestBean;
import com.yixia.know.library.bean.request.FollowUserRequestBean;
import com.yixia.know.library.mvvm.model.RequestDataSource;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

/**
 * 点赞
 */
@Keep
public class DigViewModel_Auto {
    @Keep
    public void bind(final DigViewModel host) {
        // Dig source: each createRequest call returns a new request object, so no request state is
        // shared between calls.
        host.setDigUserSource(new RequestDataSource<DigRequestBean, Object>() {
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<DigRequestBean> fileItem) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(){

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The anonymous TypeToken subclass keeps the generic type
                        // ApiResponse<Object> at runtime, which Gson needs to build the wrapper
                        // rather than a raw map.
                        this.responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
                        }.getType());
                    }

                    @Override
                    public String getPath() {
                        return "/interaction/dig/dig";
                    }
                };
                // When the item is empty, nothing is copied, so the request goes out with only the
                // params it already had.
                if (!fileItem.isEmpty()) requestParams.addParams(fileItem.getParams());
                return requestParams;
            }
        });

        // Follow source: built the same way as the dig source, but with the follow-or-cancel path
        // and FollowUserRequestBean items.
        host.setFollowUserSource(new RequestDataSource<FollowUserRequestBean, Object>() {
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<FollowUserRequestBean> fileItem) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(){

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        this.responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
                        }.getType());
                    }

                    @Override
                    public String getPath() {
                        return "/user/follow/followOrCancel";
                    }
                };
                if (!fileItem.isEmpty()) requestParams.addParams(fileItem.getParams());
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(DigViewModel host) {
        // Both sources are cancelled, dig first, then follow.
        host.getDigUserSource().cancel();
        host.getFollowUserSource().cancel();
    }
}
