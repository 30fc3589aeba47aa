/*
 * Installs the single network request used by HomeFragmentViewModel. bind gives the target a
 * RequestSource that takes a FileItem of String and builds an ApiRequest for the category userList
 * path. The reply is parsed into ApiResponse<CategoryBean> and stored as the request's
 * responseBean. cancel cancels that source through the target's getter.
 */
package com.yixia.youguo.page.home.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.home.response.CategoryBean;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

@Keep
public class HomeFragmentViewModel_Auto{
    @Keep
    public void bind(final HomeFragmentViewModel target) {
        target.setCategoryUserListSource(new RequestSource<String, CategoryBean>(0){
            @Override
            public RequestParams<CategoryBean> createRequest(@NonNull FileItem<String> item) {
                // The request object is built anew on every createRequest call, so its path and
                // parser are fixed per call.
                RequestParams<CategoryBean> requestParams = new ApiRequest<CategoryBean>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/category/userList.json";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken keeps the generic argument CategoryBean, which Gson needs to
                        // type the wrapped payload despite erasure.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<CategoryBean>>() {}.getType());
                    }
                };
                // Parameters are copied from the item only when it is non-empty; an empty item
                // leaves the request without them.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final HomeFragmentViewModel target) {
        target.getCategoryUserListSource().cancel();
    }
}
