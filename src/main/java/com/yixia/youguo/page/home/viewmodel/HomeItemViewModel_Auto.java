/*
 * Installs the two network requests used by HomeItemViewModel. One is a recommend feed list built
 * on HomeNetworkListSource, which takes an Object item and returns PagedResult<FeedItem>. The
 * other is an ad SDK report built on RequestSource with an Object reply. Each createRequest makes
 * a fresh ApiRequest with a fixed path, copies the item's params when the item is non-empty, and
 * parses the reply with the shared RequestParams.gson. cancel stops both sources, recommend list
 * first, then ad report.
 */
package com.yixia.youguo.page.home.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.home.request.ADSdkReportRequest;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import feed.FeedItem;

import request.FileItem;

@Keep
public class HomeItemViewModel_Auto{
    @Keep
    public void bind(final HomeItemViewModel target) {
        // Unlike the other sources here, HomeNetworkListSource is built with no constructor
        // argument.
        target.setRecommendListSource(new HomeNetworkListSource<Object, PagedResult<FeedItem>>(){
            @Override
            public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<PagedResult<FeedItem>> requestParams = new ApiRequest<PagedResult<FeedItem>>(0) {
                    @Override
                    public String getPath() {
                        return "/feed/recommend/ytbRecommendList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The nested TypeToken type ApiResponse<PagedResult<FeedItem>> lets Gson
                        // type both the page wrapper and each FeedItem in it.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>() {}.getType());
                    }
                };
                // A non-empty item's params go onto the request; an empty item adds nothing.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // The report source declares Object as its reply type, so its payload is parsed untyped.
        target.setAdSdkReport(new RequestSource<ADSdkReportRequest, Object>(0){
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<ADSdkReportRequest> item) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/ad/ad/sdkReport";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // With Object as the payload type, Gson builds generic structures for
                        // whatever the payload holds, such as maps or lists.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {}.getType());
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
    public void cancel(final HomeItemViewModel target) {
        // Each source is cancelled through its getter, so both must have been set, as bind does,
        // before cancel is called.
        target.getRecommendListSource().cancel();
        target.getAdSdkReport().cancel();
    }
}
