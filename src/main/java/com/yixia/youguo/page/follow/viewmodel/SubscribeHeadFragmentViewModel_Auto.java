/*
 * Hands a SubscribeHeadFragmentViewModel two paged list sources and cancels them. One pages
 * followed users from the follow list endpoint as UserBeans. The other pages FeedItems from the
 * subscribe list endpoint for a RequestListBean item. Every createRequest call builds a new
 * ApiRequest with a fixed path, adds the item's parameters only if it is non-empty, and has Gson
 * read the body into an ApiResponse of the matching page type.
 */
package com.yixia.youguo.page.follow.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.RequestListBean;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.module.common.bean.UserBean;

import feed.FeedItem;

import request.FileItem;

import java.io.Reader;

@Keep
public class SubscribeHeadFragmentViewModel_Auto {
    @Keep
    public void bind(SubscribeHeadFragmentViewModel host) {
        // Uses the no-argument NetworkListSource constructor, while the feed source below passes
        // 0.
        host.setUpdateFollowListSource(new NetworkListSource<Object, PagedResult<UserBean>>() {
                    @Override
                    public RequestParams<PagedResult<UserBean>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<UserBean>> params = new ApiRequest<PagedResult<UserBean>>(0) {
                             @Override
                             public String getPath() {
                                 return "/user/follow/followList";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The anonymous TypeToken carries
                                 // ApiResponse<PagedResult<UserBean>> past erasure so Gson builds
                                 // typed UserBeans; the result goes to the inherited responseBean.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<UserBean>>>(){}.getType());
                             }
                        };
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        host.setRecommendListSource(new NetworkListSource<RequestListBean,PagedResult<FeedItem>>(0) {
                    @Override
                    public RequestParams<PagedResult<FeedItem>> createRequest(@NonNull FileItem<RequestListBean> item) {
                        RequestParams<PagedResult<FeedItem>> params = new ApiRequest<PagedResult<FeedItem>>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/subscribe/list";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType());
                             }
                        };
                        // An empty item leaves the subscribe list request with no added
                        // parameters.
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
    }

    /**
     * Cancels through the getters, so both sources must have been set by bind beforehand.
     */
    @Keep
    public void cancel(SubscribeHeadFragmentViewModel host) {
        host.getUpdateFollowListSource().cancel();
        host.getRecommendListSource().cancel();
    }
}
