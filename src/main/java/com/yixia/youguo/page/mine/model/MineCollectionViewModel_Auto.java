/*
 * Sets up two list sources for MineCollectionViewModel. One pages through SeriesBean items, and
 * the other pages through FeedItem media; the second is built on NetworkListSource rather than the
 * log variant the first uses. Each createRequest makes a fresh ApiRequest for its path and has
 * Gson parse the reply into an ApiResponse of the declared type. cancel cancels both through the
 * model's getters, so bind must run first.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.module.common.bean.SeriesBean;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class MineCollectionViewModel_Auto {
    @Keep
    public void bind(MineCollectionViewModel model) {
        model.setSeriesKeepSource(new NetworkListLogDataSource<Object, PagedResult<SeriesBean>>() {
            @Override
            public RequestParams<PagedResult<SeriesBean>> createRequest(@NonNull FileItem<Object> item) {
                // A new request each call keeps parameters from leaking between page loads.
                RequestParams<PagedResult<SeriesBean>> requestParams = new ApiRequest<PagedResult<SeriesBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/collectionDigList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken holds the nested generic type, so Gson yields SeriesBean
                        // items.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<SeriesBean>>>() {
                        }.getType());
                    }
                };
                // Only a non-empty item contributes parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // This uses the same path as the series list in SeriesCacheListViewModel, but here it is
        // wrapped as a paged list source.
        model.setOff(new NetworkListSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/mediaList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The reply is parsed into FeedItem pages, the same shape the other feed
                        // lists here use.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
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
    public void cancel(MineCollectionViewModel model) {
        model.getSeriesKeepSource().cancel();
        model.getOff().cancel();
    }
}
