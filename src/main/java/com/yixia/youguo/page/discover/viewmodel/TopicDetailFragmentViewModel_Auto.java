/*
 * Supplies a TopicDetailFragmentViewModel with two request sources and cancels both on request.
 * One fetches a single ThemeBean from the media info endpoint for a TopicInfoRequestBean item. The
 * other fetches related FeedItems for a CorrelationTopicRequestBean item. In each, createRequest
 * makes a fresh ApiRequest per call, copies non-empty item parameters onto it, and lets Gson
 * deserialize the body into an ApiResponse of the declared type.
 */
package com.yixia.youguo.page.discover.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.discover.request.CorrelationTopicRequestBean;
import com.yixia.youguo.page.discover.request.TopicInfoRequestBean;
import com.yixia.youguo.page.discover.response.ThemeBean;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;
import java.util.List;

@Keep
public class TopicDetailFragmentViewModel_Auto {
    @Keep
    public void bind(TopicDetailFragmentViewModel host) {
        host.setTopicInfoDataSource(new RequestSource<TopicInfoRequestBean, ThemeBean>(0) {
                    @Override
                    public RequestParams<ThemeBean> createRequest(@NonNull FileItem<TopicInfoRequestBean> item) {
                        RequestParams<ThemeBean> params = new ApiRequest<ThemeBean>(0) {
                             @Override
                             public String getPath() {
                                 return "/media/media/info";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The TypeToken subclass keeps ApiResponse<ThemeBean> as a
                                 // runtime type so Gson can build the wrapped bean; the result is
                                 // stored in the inherited responseBean.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<ThemeBean>>(){}.getType());
                             }
                        };
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        // The related-theme result is a plain List of FeedItem, not a PagedResult, so it carries
        // no paging wrapper.
        host.setReleateThemeSource(new RequestSource<CorrelationTopicRequestBean, List<FeedItem>>(0) {
            @Override
            public RequestParams<List<FeedItem>> createRequest(@NonNull FileItem<CorrelationTopicRequestBean> item) {
                RequestParams<List<FeedItem>> params = new ApiRequest<List<FeedItem>>(0) {
                     @Override
                     public String getPath() {
                         return "/youguo/v5/relate/theme";
                     }

                     @Override
                     public void onRequestResult(Reader reader) throws Exception {
                         responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<List<FeedItem>>>(){}.getType());
                     }
                };
                // An empty item yields a request with no added parameters.
                if (!item.isEmpty())params.addParams(item.getParams());
                return params;
            }
        });
    }

    /**
     * Cancels both sources through the host's getters, so bind must have set them first.
     */
    @Keep
    public void cancel(TopicDetailFragmentViewModel host) {
        host.getTopicInfoDataSource().cancel();
        host.getReleateThemeSource().cancel();
    }
}
