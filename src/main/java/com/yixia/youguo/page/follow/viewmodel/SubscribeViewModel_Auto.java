/*
 * Injects a user source and a video source into a SubscribeViewModel and cancels both. The
 * UserDataSource pages followed users from the follow list endpoint. The NetworkListLogDataSource
 * pages FeedItems from the subscribe list endpoint. In both, createRequest builds a new ApiRequest
 * on each call, adds the parameters of a non-empty item, and has Gson parse the reply into an
 * ApiResponse of the declared page type.
 */
package com.yixia.youguo.page.follow.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.net.UserDataSource;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class SubscribeViewModel_Auto {
    @Keep
    public void bind(SubscribeViewModel host) {
        // Both sources take an untyped Object item, so the caller alone decides which parameters
        // are sent.
        host.setUserSource(new UserDataSource<Object,PagedResult<UserBean>>() {
                    @Override
                    public RequestParams<PagedResult<UserBean>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<UserBean>> params = new ApiRequest<PagedResult<UserBean>>(0) {
                             @Override
                             public String getPath() {
                                 return "/user/follow/followList";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<UserBean>>>(){}.getType());
                             }
                        };
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        // Built as a NetworkListLogDataSource, although its createRequest follows the same
        // path-plus-parameters pattern as the user source.
        host.setVideoSource(new NetworkListLogDataSource<Object,PagedResult<FeedItem>>() {
                    @Override
                    public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/subscribe/list";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The TypeToken subclass keeps ApiResponse<PagedResult<FeedItem>>
                                 // at runtime so Gson can build each FeedItem in the page.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                             }
                        };
                        // Parameters are added only when the item is non-empty.
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
    }
    /**
     * Both cancellations read the sources back through the getters, so bind must run before this.
     */
    @Keep
    public void cancel(SubscribeViewModel host) {
        host.getUserSource().cancel();
        host.getVideoSource().cancel();
    }
}
