/*
 * Sets one paged UserBean list source on a UserSubscribeFragmentViewModel and cancels it. Each
 * createRequest call builds a new ApiRequest for the follow list endpoint, adds the item's
 * parameters when there are any, and has Gson parse the reply.
 */
package com.yixia.youguo.page.follow.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import response.ApiResponse;
import response.PagedResult;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListSource;
import com.yixia.module.common.bean.UserBean;

import request.FileItem;

import java.io.Reader;

@Keep
public class UserSubscribeFragmentViewModel_Auto {
    @Keep
    public void bind(UserSubscribeFragmentViewModel host) {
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
                                 // The anonymous TypeToken keeps
                                 // ApiResponse<PagedResult<UserBean>> intact past erasure so Gson
                                 // can build each UserBean.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<UserBean>>>(){}.getType());
                             }
                        };
                        // An empty item leaves the request with no added parameters.
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
    }

    /**
     * Reads the source back through the getter, so bind must have run first.
     */
    @Keep
    public void cancel(UserSubscribeFragmentViewModel host) {
        host.getUpdateFollowListSource().cancel();
    }
}
