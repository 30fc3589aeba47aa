/*
 * Sets a single paged FeedItem list source on a TopicItemFragmentViewModel and cancels it. Each
 * createRequest call builds a new ApiRequest for the recommend list endpoint, adds the
 * RequestListBean item's parameters when there are any, and has Gson parse the reply.
 */
package com.yixia.youguo.page.discover.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.RequestListBean;
import com.yixia.know.library.mvvm.model.NetworkListSource;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class TopicItemFragmentViewModel_Auto {
    @Keep
    public void bind(TopicItemFragmentViewModel host) {
        host.setRecommendListSource(new NetworkListSource<RequestListBean,PagedResult<FeedItem>>(0) {
                    @Override
                    public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<RequestListBean> item) {
                        RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                             @Override
                             public String getPath() {
                                 return "/feed/recommend/ytbRecommendList";
                             }
                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The anonymous TypeToken keeps
                                 // ApiResponse<PagedResult<FeedItem>> intact past type erasure,
                                 // which Gson needs to build the nested page of items.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                             }
                        };
                        // An empty item leaves the request without extra parameters.
                        if (!item.isEmpty()) params.addParams(item.getParams());
                        return params;
                    }
                });
    }
    /**
     * Reads the source back through the getter, so it expects bind to have run.
     */
    @Keep
    public void cancel(TopicItemFragmentViewModel host) {
        host.getRecommendListSource().cancel();
    }
}
