/*
 * Gives PushVideoViewModel a one-shot source that calls /youguo/v5/work/updateTitle. bind installs
 * it, each createRequest builds a fresh ApiRequest, and cancel stops it through the model's getter
 * after bind has set it.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

@Keep
public class PushVideoViewModel_Auto {
    @Keep
    public void bind(PushVideoViewModel model) {
        model.setUpdateTitle(new RequestSource<Object, Object>(0) {
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/updateTitle";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The payload is typed as Object, so Gson leaves it untyped: a map for a
                        // JSON object, a double for a number, null for null.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
                        }.getType());
                    }
                };
                // An empty item sends no caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep 
    public void cancel(PushVideoViewModel model) {
        model.getUpdateTitle().cancel();
    }
}
