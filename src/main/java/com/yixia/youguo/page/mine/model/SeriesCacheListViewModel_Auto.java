/*
 * Gives SeriesCacheListViewModel a source for /youguo/v5/collect/mediaList built on RequestSource
 * rather than a list source type. bind installs it and cancel stops it through the model's getter,
 * so bind must run first.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class SeriesCacheListViewModel_Auto {
    @Keep
    public void bind(SeriesCacheListViewModel model) {
        model.setSeriesList(new RequestSource<Object, PagedResult<FeedItem>>(0) {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                // A fresh request per createRequest call means parameters never carry over.
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/mediaList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken keeps PagedResult of FeedItem intact for Gson, even though the
                        // source itself is not a list source.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
                        }.getType());
                    }
                };
                // An empty item adds no caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep 
    public void cancel(SeriesCacheListViewModel model) {
        model.getSeriesList().cancel();
    }
}
