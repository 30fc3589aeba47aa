/*
 * Supplies a NotSubscribeRecFragmentViewModel with two paged NotSubscribeRecBean list sources and
 * cancels them. Both sources call the same recommendNew endpoint with the same request and parsing
 * code. They are separate objects, so any difference in their requests comes only from the items
 * their callers pass in. Each createRequest builds a new ApiRequest, adds the parameters of a
 * non-empty item, and parses the reply with Gson.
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
import com.yixia.youguo.page.follow.response.NotSubscribeRecBean;

import request.FileItem;

import java.io.Reader;

@Keep
public class NotSubscribeRecFragmentViewModel_Auto {
    @Keep
    public void bind(NotSubscribeRecFragmentViewModel host) {
        // The item is typed Object, so this source sets no shape on the parameters it passes on.
        host.setNewRecommendSource(new NetworkListSource<Object, PagedResult<NotSubscribeRecBean>>() {
                    @Override
                    public RequestParams<PagedResult<NotSubscribeRecBean>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<NotSubscribeRecBean>> params = new ApiRequest<PagedResult<NotSubscribeRecBean>>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/subscribe/recommendNew";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 // The TypeToken subclass keeps the nested generic type
                                 // ApiResponse<PagedResult<NotSubscribeRecBean>> for Gson, so each
                                 // bean in the page is built with its real type.
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<NotSubscribeRecBean>>>(){}.getType());
                             }
                        };
                        if(!item.isEmpty())params.addParams(item.getParams());
                        return params;
                    }
                });
        // Same path and response type as the source above; as a separate object it is cancelled on
        // its own and gets its own request items.
        host.setTopRecommendSource(new NetworkListSource<Object, PagedResult<NotSubscribeRecBean>>() {
                    @Override
                    public RequestParams<PagedResult<NotSubscribeRecBean>> createRequest(@NonNull FileItem<Object> item) {
                        RequestParams<PagedResult<NotSubscribeRecBean>> params = new ApiRequest<PagedResult<NotSubscribeRecBean>>(0) {
                             @Override
                             public String getPath() {
                                 return "/youguo/v5/subscribe/recommendNew";
                             }

                             @Override
                             public void onRequestResult(Reader reader) throws Exception {
                                 responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<PagedResult<NotSubscribeRecBean>>>(){}.getType());
                             }
                        };
                        // Parameters are copied only from a non-empty item.
                        if(!item.isEmpty())params.addParams(item.getParams());

                        return params;
                    }
                });
    }

    /**
     * Cancels both sources through the host's getters, which bind must have set first.
     */
    @Keep
    public void cancel(NotSubscribeRecFragmentViewModel host) {
        host.getNewRecommendSource().cancel();
        host.getTopRecommendSource().cancel();
    }
}
