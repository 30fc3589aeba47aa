/*
 * Attaches two request sources to a SearchRootViewModel in bind and stops them in cancel. The
 * hot-search source asks the hot-word path for a list of HotSearchCommendBean, and the suggest
 * source asks the suggest path for a single SearchSuggestResponseBean. Each source builds a fresh
 * ApiRequest on every createRequest call, copies the caller's parameters into it only when there
 * are some, and has Gson parse the response body into an ApiResponse envelope of its result type.
 */
package com.yixia.youguo.page.search;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.search.bean.HotSearchCommendBean;
import com.yixia.youguo.page.search.bean.SearchSuggestResponseBean;
import com.yixia.youguo.page.search.bean.request.HotSearchRequestBean;
import com.yixia.youguo.page.search.bean.request.SearchSuggestRequestBean;

import java.io.Reader;
import java.util.List;

import request.FileItem;

import response.ApiResponse;

@Keep
public class SearchRootViewModel_Auto {
    @Keep
    public void bind(final SearchRootViewModel host) {
        // The request bean reaches the request only through item.getParams(). Its fields are not
        // read anywhere else here.
        host.setHotSearchDataSource(new RequestSource<HotSearchRequestBean, List<HotSearchCommendBean>>(0) {
            @Override
            public RequestParams<List<HotSearchCommendBean>> createRequest(@NonNull FileItem<HotSearchRequestBean> item) {
                // Created anew for each call, so one hot-word request never sees parameters meant
                // for another.
                RequestParams<List<HotSearchCommendBean>> params = new ApiRequest<List<HotSearchCommendBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/search/hotWord";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The TypeToken keeps the List element type; with a bare List type Gson
                        // would fill the list with generic maps instead of HotSearchCommendBean
                        // objects.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<List<HotSearchCommendBean>>>() {
                        }.getType());
                    }
                };

                // Parameters are added only when item holds some.
                if (!item.isEmpty()) {
                    params.addParams(item.getParams());
                }

                return params;
            }
        });
        // Follows the hot-word pattern but expects one response bean instead of a list.
        host.setSuggestDataSource(new RequestSource<SearchSuggestRequestBean, SearchSuggestResponseBean>(0) {
            @Override
            public RequestParams<SearchSuggestResponseBean> createRequest(@NonNull FileItem<SearchSuggestRequestBean> item) {
                RequestParams<SearchSuggestResponseBean> params = new ApiRequest<SearchSuggestResponseBean>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/search/suggest";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The envelope's payload is parsed straight into SearchSuggestResponseBean
                        // using the generic type captured by the TypeToken.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<SearchSuggestResponseBean>>() {
                        }.getType());
                    }
                };

                // Same rule as the hot-word request: an empty item leaves the suggest request
                // without parameters.
                if (!item.isEmpty()) {
                    params.addParams(item.getParams());
                }

                return params;
            }

        });
    }

    @Keep
    public void cancel(final SearchRootViewModel host) {
        // Cancels the hot-word source first, then the suggest source.
        host.getHotSearchDataSource().cancel();
        host.getSuggestDataSource().cancel();
    }
}
