/*
 * Installs the single network request used by CustomMenuViewModel. bind gives the target a
 * RequestSource whose createRequest turns a FileItem of CategorySaveRequestBean into an ApiRequest
 * for the setUserCate path. That request parses the reply into ApiResponse<Integer>. cancel reads
 * the same source back through its getter and cancels it.
 */
package com.yixia.youguo.page.home.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.home.request.CategorySaveRequestBean;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

@Keep
public class CustomMenuViewModel_Auto{
    @Keep
    public void bind(final CustomMenuViewModel target) {
        target.setCategoryUserListSource(new RequestSource<CategorySaveRequestBean, Integer>(0){
            @Override
            public RequestParams<Integer> createRequest(@NonNull FileItem<CategorySaveRequestBean> item) {
                RequestParams<Integer> requestParams = new ApiRequest<Integer>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/category/setUserCate.json";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The anonymous TypeToken subclass captures the whole generic type
                        // ApiResponse<Integer>, so Gson can give the payload field its declared
                        // type.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Integer>>() {}.getType());
                    }
                };
                // An empty item contributes no parameters; only a non-empty item's params are
                // copied onto the request.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final CustomMenuViewModel target) {
        target.getCategoryUserListSource().cancel();
    }
}
