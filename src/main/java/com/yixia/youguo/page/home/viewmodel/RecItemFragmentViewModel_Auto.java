/*
 * Installs the recommend feed request used by RecItemFragmentViewModel. bind gives the target a
 * NetworkListSource that takes a FileItem of RequestListBean. Its createRequest builds an
 * ApiRequest for the same ytbRecommendList path used in HomeItemViewModel_Auto and parses the
 * reply into ApiResponse<PagedResult<FeedItem>>. cancel cancels that source.
 */
package com.yixia.youguo.page.home.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.RequestListBean;
import com.yixia.know.library.mvvm.model.NetworkListSource;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class RecItemFragmentViewModel_Auto{
    @Keep
    public void bind(final RecItemFragmentViewModel target) {
        // Here the list source is the library NetworkListSource with a RequestListBean input,
        // built with argument 0.
        target.setRecommendListSource(new NetworkListSource<RequestListBean, PagedResult<FeedItem>>(0){
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<RequestListBean> item) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/feed/recommend/ytbRecommendList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken carries the full nested type so Gson can build the PagedResult
                        // page and its FeedItem entries.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {}.getType());
                    }
                };
                // Only a non-empty item has its params added to the request.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final RecItemFragmentViewModel target) {
        // Cancel goes through the getter, which returns the source that bind set.
        target.getRecommendListSource().cancel();
    }
}
