/*
 * Installs two request sources into a SeriesCacheViewModel in bind, and cancel calls cancel on
 * each source the host's getters return. Both sources build their requests the same way: each call
 * creates a new ApiRequest for the collect media-list path, copies the caller's config parameters
 * into it when there are any, and has Gson parse the body into an ApiResponse wrapping a
 * PagedResult of FeedItem. The two sources differ only in their base class, NetworkListSource for
 * the init source and RequestSource built with 0 for the list source.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.know.library.mvvm.model.RequestSource;

import feed.FeedItem;

import java.io.Reader;

import request.FileItem;

import response.ApiResponse;
import response.PagedResult;

@Keep
public class SeriesCacheViewModel_Auto {
    @Keep
    public void bind(final SeriesCacheViewModel object) {
        object.setSeriesInit(new NetworkListSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> config) {
                // A new request object is made on every createRequest call, so parameters added
                // for one call are never carried into the next.
                RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/mediaList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type, so Gson
                        // builds FeedItem objects inside the page instead of untyped maps; the
                        // result goes into responseBean, which is inherited rather than declared
                        // here.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
                        }.getType());
                    }
                };

                // An empty config sends the request with no extra parameters; otherwise every
                // parameter config reports is added.
                if (!config.isEmpty()) {
                    params.addParams(config.getParams());
                }

                return params;
            }
        });
        // Same path, parsing and parameter rule as the init source, so both produce identical
        // requests for identical config.
        object.setSeriesList(new RequestSource<Object, PagedResult<FeedItem>>(0) {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> config) {
                RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/collect/mediaList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
                        }.getType());
                    }
                };

                if (!config.isEmpty()) {
                    params.addParams(config.getParams());
                }

                return params;
            }
        });
    }

    @Keep
    public void cancel(final SeriesCacheViewModel object) {
        // The init source is cancelled first, then the list source.
        object.getSeriesInit().cancel();
        object.getSeriesList().cancel();
    }
}
