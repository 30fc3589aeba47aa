/*
 * Gives a SearchViewModel its one full-search request source in bind and cancels it in cancel.
 * Each createRequest call builds a new ApiRequest for the full search path, copies the
 * SearchRequestBean item's parameters into it when the item is not empty, and has Gson parse the
 * response into an ApiResponse holding a SearchResultResponseBean.
 */
package com.yixia.youguo.page.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.search.bean.SearchResultResponseBean;
import com.yixia.youguo.page.search.bean.request.SearchRequestBean;

import java.io.Reader;

import request.FileItem;

import response.ApiResponse;

@Keep
public class SearchViewModel_Auto {
    @Keep
    public void bind(final SearchViewModel host) {
        host.setSearchDataSource(new RequestSource<SearchRequestBean, SearchResultResponseBean>(0) {
            @Override
            public RequestParams<SearchResultResponseBean> createRequest(@NonNull FileItem<SearchRequestBean> item) {
                // A fresh request per call, so parameters from an earlier search are not carried
                // over.
                RequestParams<SearchResultResponseBean> params = new ApiRequest<SearchResultResponseBean>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/search/full";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The TypeToken captures the full generic envelope type so Gson can build
                        // the nested SearchResultResponseBean.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<SearchResultResponseBean>>() {
                        }.getType());
                    }
                };

                // With an empty item the request carries no search parameters.
                if (!item.isEmpty()) {
                    params.addParams(item.getParams());
                }

                return params;
            }
        });
    }

    @Keep
    public void cancel(final SearchViewModel host) {
        // This is the only source bind sets, so cancelling it stops all requests set up there.
        host.getSearchDataSource().cancel();
    }
}
