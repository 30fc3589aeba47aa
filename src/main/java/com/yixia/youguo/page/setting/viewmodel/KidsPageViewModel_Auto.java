/*
 * Attaches a paged network list source to a KidsPageViewModel and cancels it again. bind installs
 * a NetworkListSource whose createRequest builds an ApiRequest against the recommend-list path and
 * copies the item's parameters onto it. onRequestResult parses the reply into ApiResponse of
 * PagedResult of FeedItem. cancel stops whatever source the view model's getter returns.
 */
package com.yixia.youguo.page.setting.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.RequestListBean;
import com.yixia.know.library.mvvm.model.NetworkListSource;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

/**
 *  文件名 KidsPageViewModel_Auto
 */
@Keep
@SuppressWarnings("unchecked")
public class KidsPageViewModel_Auto {

    @Keep
    public void bind(KidsPageViewModel kidsPageViewModel) {
        // createRequest builds a new ApiRequest on every call, so no request object is reused
        // between calls.
        kidsPageViewModel.setRecommendListSource(new NetworkListSource<RequestListBean, PagedResult<FeedItem>>(0) {
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<RequestListBean> fileItem) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/feed/recommend/ytbRecommendList";
                    }

                    @Override
                    public void onRequestResult(Reader responseReader) throws Exception {
                        // The anonymous TypeToken subclass keeps the full nested generic type,
                        // which Gson needs to build FeedItem objects instead of plain maps.
                        responseBean = RequestParams.gson.fromJson(responseReader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {
                        }.getType());
                    }
                };
                // An empty item adds no parameters of its own to the request.
                if (!fileItem.isEmpty())
                    requestParams.addParams(fileItem.getParams());

                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(KidsPageViewModel kidsPageViewModel) {
        kidsPageViewModel.getRecommendListSource().cancel();
    }
}
