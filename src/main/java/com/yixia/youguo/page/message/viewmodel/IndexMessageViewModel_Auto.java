/*
 * Builds and tears down the network sources of IndexMessageViewModel. bind installs a paged source
 * for the message group list and a one-shot source returning a MessageUnReadBean. cancel cancels
 * both through the model's getters, which assumes bind ran first on the same model. Each
 * createRequest builds a fresh ApiRequest and has Gson parse the reply into an ApiResponse of the
 * declared type.
 */
package com.yixia.youguo.page.message.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.message.response.MessageGroupBean;
import com.yixia.youguo.page.message.response.MessageUnReadBean;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import request.FileItem;

@Keep
public class IndexMessageViewModel_Auto {
    @Keep
    public void bind(IndexMessageViewModel model) {
        model.setDataSource(new NetworkListLogDataSource<Object, PagedResult<MessageGroupBean>>() {
            @Override
            public RequestParams<PagedResult<MessageGroupBean>> createRequest(@NonNull FileItem<Object> item) {
                // The request is built anew on every call, so one page's parameters never reach
                // another request.
                RequestParams<PagedResult<MessageGroupBean>> requestParams = new ApiRequest<PagedResult<MessageGroupBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/message/getGroupList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken captures the full nested generic type that Gson needs to
                        // produce MessageGroupBean entries inside the PagedResult.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<MessageGroupBean>>>() {
                        }.getType());
                    }
                };
                // Parameters are copied only from a non-empty item; otherwise the request carries
                // none from the caller.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        model.setUnReadMessage(new RequestSource<Object, MessageUnReadBean>(0) {
            @Override
            public RequestParams<MessageUnReadBean> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<MessageUnReadBean> requestParams = new ApiRequest<MessageUnReadBean>(0) {
                    @Override
                    public String getPath() {
                        return "/message/getAllGroupUnread";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The reply is parsed as one MessageUnReadBean, not as a page.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<MessageUnReadBean>>() {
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
    public void cancel(IndexMessageViewModel model) {
        model.getDataSource().cancel();
        model.getUnReadMessage().cancel();
    }
}
