/*
 * Wires two request sources into an AllTopicsFragmentViewModel and later cancels them. bind gives
 * the host one source for the discover class endpoint and one for the dig endpoint. Each
 * createRequest builds a new ApiRequest with a fixed path and the caller's parameters, and Gson
 * parses the reply into an ApiResponse of the expected type. cancel reaches the same sources
 * through the host's getters, so it depends on bind having run first.
 */
package com.yixia.youguo.page.discover.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.discover.request.TopicsRequestBean;
import com.yixia.youguo.page.discover.response.AllTopicsBean;

import request.FileItem;

import java.io.Reader;

@Keep
public class AllTopicsFragmentViewModel_Auto {
    @Keep
    public void bind(AllTopicsFragmentViewModel host) {
        host.setHotListSource(new RequestSource<TopicsRequestBean,AllTopicsBean>(0) {
                    @Override
                    public RequestParams<AllTopicsBean> createRequest(@NonNull FileItem<TopicsRequestBean> item) {
                        RequestParams<AllTopicsBean> params = new ApiRequest<AllTopicsBean>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/discover/class";
                             }
                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The anonymous TypeToken subclass keeps the full generic type
                                 // ApiResponse<AllTopicsBean>, which erasure would otherwise lose,
                                 // so Gson can build the nested bean; the result lands in the
                                 // inherited responseBean field.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<AllTopicsBean>>(){}.getType());
                             }
                        };
                        // An empty item sends the request without extra parameters.
                        if (!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        host.setCollect(new RequestSource<Object, Object>(0){
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Object> params = new ApiRequest<Object>(0) {
                     @Override
                     public String getPath() {
                         return "/interaction/dig/dig";
                     }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The body is parsed with Object as the payload type, so this call
                        // produces no typed result bean.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>(){}.getType());
                    }
                };

                if(!item.isEmpty())params.addParams(item.getParams());

                return params;
            }
        });
    }

    @Keep
    public void cancel(AllTopicsFragmentViewModel host) {
        host.getHotListSource().cancel();
        host.getCollect().cancel();
    }
}
