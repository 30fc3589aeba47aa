/*
 * Installs the hot-search request used by NavIndexViewModel. bind sets a RequestSource that turns
 * a FileItem of HotSearchRequestBean into an ApiRequest for the hotWord search path. The reply is
 * parsed as ApiResponse<List<HotSearchBean>>, and cancel stops the source.
 */
package com.yixia.youguo.page.index.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.index.request.HotSearchRequestBean;
import com.yixia.youguo.page.index.response.HotSearchBean;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

@Keep
public class NavIndexViewModel_Auto{
    @Keep
    public void bind(final NavIndexViewModel target) {
        // The reply type is a list, so one request yields every hot-search entry the server
        // returns in that reply.
        target.setHotSearchSource(new RequestSource<HotSearchRequestBean, List<HotSearchBean>>(0){
            @Override
            public RequestParams<List<HotSearchBean>> createRequest(@NonNull FileItem<HotSearchRequestBean> item) {
                RequestParams<List<HotSearchBean>> requestParams = new ApiRequest<List<HotSearchBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/search/hotWord";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // List<HotSearchBean> is erased at runtime; the TypeToken subclass keeps
                        // the element type, so Gson builds HotSearchBean objects for each element.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<HotSearchBean>>>() {}.getType());
                    }
                };
                // Request parameters come from the item only when it is non-empty; an empty item
                // sends none from it.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final NavIndexViewModel target) {
        // The source is fetched through its getter, so it must have been set, as bind does, first.
        target.getHotSearchSource().cancel();
    }
}
