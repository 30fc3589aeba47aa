/*
 * Creates the three request sources a DiscoverViewModel reads from and cancels them together. Two
 * are NetworkListSource instances for paged FeedItem lists, from the hot and collected discover
 * endpoints. The third is a RequestSource for a single RecommendThemeBean. Every createRequest
 * call builds a new ApiRequest with a fixed path, adds the item's parameters when it has any, and
 * has Gson read the reply into an ApiResponse of the matching type. cancel stops all three through
 * the host's getters.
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
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.discover.response.RecommendThemeBean;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class DiscoverViewModel_Auto {
    @Keep
    public void bind(DiscoverViewModel host) {
        // Parameters arrive typed as RequestListBean here, while the collected and recommend
        // sources take a String item.
        host.setHotListSource(new NetworkListSource<RequestListBean,PagedResult<FeedItem>>(0) {
                    @Override
                    public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<RequestListBean> item) {
                        RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/discover/hot";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The TypeToken subclass keeps ApiResponse<PagedResult<FeedItem>>
                                 // available at runtime, so Gson can fill in the nested generics
                                 // that erasure would drop.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                             }
                        };
                        // Parameters are added only from a non-empty item; an empty one leaves the
                        // hot request with just its path.
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        host.setCoallListSource(new NetworkListSource<String,PagedResult<FeedItem>>(0) {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<String> item) {
                RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/discover/collected";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                    }
                };
                if(!item.isEmpty())params.addParams(item.getParams());
                return params;
            }
        });

        // Unlike the two list sources above, this one yields a single RecommendThemeBean rather
        // than a PagedResult.
        host.setRecommendSource(new RequestSource<String, RecommendThemeBean>(0) {
            @Override
            public RequestParams<RecommendThemeBean> createRequest(@NonNull FileItem<String> item) {
                RequestParams<RecommendThemeBean> params = new ApiRequest<RecommendThemeBean>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/discover/recommend";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<RecommendThemeBean>>(){}.getType());
                    }
                };
                if(!item.isEmpty())params.addParams(item.getParams());
                return params;
            }
        });
    }

    /**
     * Cancels the sources in the order bind assigned them; it reads them through the getters, so
     * each must have been set by bind.
     */
    @Keep
    public void cancel(DiscoverViewModel host) {
        host.getHotListSource().cancel();
        host.getCoallListSource().cancel();
        host.getRecommendSource().cancel();
    }
}
