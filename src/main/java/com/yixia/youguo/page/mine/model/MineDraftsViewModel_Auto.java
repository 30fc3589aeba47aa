/*
 * Backs MineDraftsViewModel with a paged source listing DraftsAiListBean items and a one-shot
 * source that calls /youguo/v5/work/delProducts. bind installs both, and each builds a fresh
 * ApiRequest per createRequest call whose reply Gson parses into an ApiResponse of the declared
 * type. cancel cancels both via the model's getters, which assumes bind already ran on that model.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.mine.bean.DraftsAiListBean;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import request.FileItem;

@Keep
public class MineDraftsViewModel_Auto {
    @Keep
    public void bind(MineDraftsViewModel model) {
        model.setAiDrafts(new NetworkListSource<Object, PagedResult<DraftsAiListBean>>() {
            @Override
            public RequestParams<PagedResult<DraftsAiListBean>> createRequest(@NonNull FileItem<Object> item) {
                // The request is fresh per call, so one page's parameters stay out of the next
                // request.
                RequestParams<PagedResult<DraftsAiListBean>> requestParams = new ApiRequest<PagedResult<DraftsAiListBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/productList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken keeps the nested generic type, so Gson can build
                        // DraftsAiListBean items.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<DraftsAiListBean>>>() {
                        }.getType());
                    }
                };
                // An empty item sends no caller parameters.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // The delete reply is typed as a PagedResult of Object, so its items come back untyped
        // from Gson, as maps for JSON objects.
        model.setDelAiDrafts(new RequestSource<Object, PagedResult<Object>>(0) {
            @Override
            public RequestParams<PagedResult<Object>> createRequest(@NonNull FileItem<Object> item) {
                // This request is built anew per call, like the list request.
                RequestParams<PagedResult<Object>> requestParams = new ApiRequest<PagedResult<Object>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/delProducts";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<Object>>>() {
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
    public void cancel(MineDraftsViewModel model) {
        model.getAiDrafts().cancel();
        model.getDelAiDrafts().cancel();
    }
}
