/*
 * Supplies LoggedViewModel with two network sources: a paged viewing-history list and a one-shot
 * product count. bind creates both, and each builds a fresh ApiRequest per createRequest call and
 * lets Gson parse the reply into an ApiResponse of the declared type. cancel cancels both through
 * the model's getters, so it expects bind to have run first.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.know.library.mvvm.model.RequestSource;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class LoggedViewModel_Auto {
    @Keep
    public void bind(LoggedViewModel model) {
        model.setRecentlySeen(new NetworkListLogDataSource<Object, PagedResult<FeedItem>>() {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                // The request is created anew per call, so one load's parameters never carry into
                // the next.
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/interaction/history/list";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken preserves the nested generic type, so Gson builds FeedItem
                        // entries, not untyped maps.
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
        // This is a plain RequestSource, not a list source: the reply is one Integer, which Gson
        // reads from a JSON number.
        model.setProductCount(new RequestSource<Object, Integer>(0) {
            @Override
            public RequestParams<Integer> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Integer> requestParams = new ApiRequest<Integer>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/productCount";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // A JSON null payload leaves the Integer null, so readers must not unbox
                        // it without checking.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Integer>>() {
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
    public void cancel(LoggedViewModel model) {
        model.getRecentlySeen().cancel();
        model.getProductCount().cancel();
    }
}
