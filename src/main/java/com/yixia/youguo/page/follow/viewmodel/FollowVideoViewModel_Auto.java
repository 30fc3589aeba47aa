/*
 * Gives a FollowVideoViewModel two request sources and cancels them together. A
 * HomeNetworkListSource pages a user's media as FeedItems, and a UserDataSource pages followed
 * users as UserBeans. Both build a fresh ApiRequest on each createRequest call, add the item's
 * parameters only when it is non-empty, and let Gson parse the body into an ApiResponse of the
 * matching page type.
 */
package com.yixia.youguo.page.follow.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.common.bean.UserBean;
import com.yixia.youguo.net.UserDataSource;
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class FollowVideoViewModel_Auto {
    @Keep
    public void bind(FollowVideoViewModel host) {
        // The item is typed Object, so this source puts no shape on the parameters the caller
        // supplies.
        host.setUserVideos(new HomeNetworkListSource<Object,PagedResult<FeedItem>>() {
                    @Override
                    public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                             @Override
                             public String getPath() {
                                 return "/media/media/userMediaList";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                             }
                        };
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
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
                        // The TypeToken subclass keeps ApiResponse<PagedResult<UserBean>>
                        // available to Gson at runtime, which type erasure would otherwise
                        // prevent.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<UserBean>>>() {
                        }.getType());
                    }
                };
                // An empty item sends the follow list request without extra parameters.
                if (!item.isEmpty()) params.addParams(item.getParams());
                return params;
            }
        });
    }
    /**
     * Cancels both sources through the getters, relying on bind having set them.
     */
    @Keep
    public void cancel(FollowVideoViewModel host) {
        host.getUserVideos().cancel();
        host.getUserSource().cancel();
    }
}
