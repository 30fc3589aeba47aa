/*
 * Wires four network sources into MineVideoListViewModel: a user media list built on
 * HomeNetworkListSource, a viewing-history list, a list from /interaction/dig/list, and a one-shot
 * call to /interaction/dig/batchCancelDig. bind creates them in that order, and each makes a fresh
 * ApiRequest per createRequest call whose reply Gson parses into an ApiResponse of the declared
 * type. cancel cancels all four through the model's getters, so bind must run on that model first.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class MineVideoListViewModel_Auto {
    @Keep
    public void bind(MineVideoListViewModel model) {
        // This is the only source here built on HomeNetworkListSource; the other two lists use
        // NetworkListLogDataSource.
        model.setMineWorks(new HomeNetworkListSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                // A new request per call keeps one page's parameters out of the next.
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/media/media/userMediaList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken holds the nested generic type, so Gson returns FeedItem
                        // entries, not untyped maps.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
                        }.getType());
                    }
                };
                // Only a non-empty item adds caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // This has the same path and payload type as the history source in LoggedViewModel_Auto,
        // but is built as a separate instance for this model.
        model.setRecentlySeen(new NetworkListLogDataSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/history/list";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The reply has the same FeedItem paging shape as the other two lists.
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
        // This is stored in the model's dataSource slot; its items are FeedItem pages from
        // /interaction/dig/list.
        model.setDataSource(new NetworkListLogDataSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/dig/list";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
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
        // The payload is typed as Object, so Gson returns whatever the JSON holds untyped: maps
        // for objects, doubles for numbers.
        model.setDeleteSource(new RequestSource<Object, Object>(0) {
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/dig/batchCancelDig";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
                        }.getType());
                    }
                };
                // An empty item sends the request with no caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep 
    public void cancel(MineVideoListViewModel model) {
        model.getMineWorks().cancel();
        model.getRecentlySeen().cancel();
        model.getDataSource().cancel();
        model.getDeleteSource().cancel();
    }
}
