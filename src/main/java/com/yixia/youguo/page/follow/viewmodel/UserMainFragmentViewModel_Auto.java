/*
 * Gives a UserMainFragmentViewModel a works list source and a user info source and cancels them
 * together. The HomeNetworkListSource pages a user's media as FeedItems. The RequestSource fetches
 * one MainPageUserBean from the user space endpoint. Each createRequest builds a new ApiRequest
 * with a fixed path, adds the item's parameters when it has any, and has Gson deserialize the body
 * into an ApiResponse of the expected type.
 */
package com.yixia.youguo.page.follow.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.follow.response.MainPageUserBean;
import com.yixia.youguo.page.home.viewmodel.HomeNetworkListSource;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class UserMainFragmentViewModel_Auto {
    @Keep
    public void bind(UserMainFragmentViewModel host) {
        // Uses the same media list path and response type as the user video source in
        // FollowVideoViewModel_Auto, also as a HomeNetworkListSource with an Object item.
        host.setWorksListSource(new HomeNetworkListSource<Object,PagedResult<FeedItem>>() {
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
        // A single-result RequestSource, so the reply is one MainPageUserBean rather than a page.
        host.setUserInfoSource(new RequestSource<Object,MainPageUserBean>(0) {
                    @Override
                    public RequestParams<MainPageUserBean> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<MainPageUserBean> params = new ApiRequest<MainPageUserBean>(0) {
                             @Override
                             public String getPath() {
                                 return "/user/user/space";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The TypeToken subclass keeps ApiResponse<MainPageUserBean> as a
                                 // runtime type for Gson; the parsed result is stored in the
                                 // inherited responseBean.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<MainPageUserBean>>(){}.getType());
                             }
                        };
                        // An empty item sends the space request without extra parameters.
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
    }

    /**
     * Cancels both sources via the host's getters, which assumes bind already set them.
     */
    @Keep
    public void cancel(UserMainFragmentViewModel host) {
        host.getWorksListSource().cancel();
        host.getUserInfoSource().cancel();
    }
}
