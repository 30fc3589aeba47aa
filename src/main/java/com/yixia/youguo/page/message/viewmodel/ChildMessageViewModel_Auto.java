/*
 * Builds and tears down the network sources of ChildMessageViewModel. bind installs a paged list
 * source for messages and a one-shot source for deleting a comment. cancel reads both back through
 * the model's getters and cancels them, so it expects bind to have run on that model first. Each
 * source's createRequest makes a fresh ApiRequest whose response JSON Gson parses into an
 * ApiResponse of the declared payload type.
 */
package com.yixia.youguo.page.message.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.message.response.GeneralMessageBean;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import request.FileItem;

@Keep
public class ChildMessageViewModel_Auto {
    @Keep
    public void bind(ChildMessageViewModel model) {
        model.setMessageListSource(new NetworkListLogDataSource<Object, PagedResult<GeneralMessageBean>>() {
            @Override
            public RequestParams<PagedResult<GeneralMessageBean>> createRequest(@NonNull FileItem<Object> item) {
                // A fresh request is made per call, so parameters from one page load do not leak
                // into the next.
                RequestParams<PagedResult<GeneralMessageBean>> requestParams = new ApiRequest<PagedResult<GeneralMessageBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/message/getMessageList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The anonymous TypeToken keeps the nested generic type, so Gson builds
                        // GeneralMessageBean items instead of untyped maps.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<GeneralMessageBean>>>() {
                        }.getType());
                    }
                };
                // An empty item sends the request without caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // Unlike the list source, this is a plain RequestSource, and its response is one Boolean,
        // not a page.
        model.setDeleteComment(new RequestSource<Object, Boolean>(0) {
            @Override
            public RequestParams<Boolean> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Boolean> requestParams = new ApiRequest<Boolean>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/comment/delete";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Boolean>>() {
                        }.getType());
                    }
                };
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep 
    public void cancel(ChildMessageViewModel model) {
        model.getMessageListSource().cancel();
        model.getDeleteComment().cancel();
    }
}
