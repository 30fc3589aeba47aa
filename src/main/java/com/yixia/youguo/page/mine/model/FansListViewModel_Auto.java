/*
 * Gives FansListViewModel its fans-list data. bind installs a paged source whose createRequest
 * builds a fresh ApiRequest for /user/follow/fansList. cancel stops that source through the
 * model's getter, so bind must come first.
 */
package com.yixia.youguo.page.mine.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.NetworkListLogDataSource;
import com.yixia.module.common.bean.UserBean;

import app.network.ApiRequest;

import response.ApiResponse;
import response.PagedResult;

import java.io.Reader;

import request.FileItem;

@Keep
public class FansListViewModel_Auto {
    @Keep
    public void bind(FansListViewModel model) {
        model.setFansListSource(new NetworkListLogDataSource<Object, PagedResult<UserBean>>() {
            @Override
            public RequestParams<PagedResult<UserBean>> createRequest(@NonNull FileItem<Object> item) {
                // A new request object per call keeps earlier parameters out of later loads.
                RequestParams<PagedResult<UserBean>> requestParams = new ApiRequest<PagedResult<UserBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/user/follow/fansList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The TypeToken keeps the generic type, so Gson yields UserBean entries
                        // inside the PagedResult rather than untyped maps.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<UserBean>>>() {
                        }.getType());
                    }
                };
                // Only a non-empty item contributes parameters; an empty one sends the bare path.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep 
    public void cancel(FansListViewModel model) {
        model.getFansListSource().cancel();
    }
}
