/*
 * Wires a single request into an AiGenerateViewModel. bind installs a RequestSource that builds
 * calls to the getCreateVideoProcess path and parses replies into
 * ApiResponse<GetCreateVideoProgressResponse>, and cancel stops it. The path is fixed and the
 * parameters come from each item, so only the item contents vary between calls.
 */
package com.yixia.youguo.page.ai.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

@Keep
public class AiGenerateViewModel_Auto {
    @Keep
    public void bind(final AiGenerateViewModel target) {
        target.setGetCreateVideoProgress(new RequestSource<AiGenerateViewModel.GetCreateVideoProgressRequest, AiGenerateViewModel.GetCreateVideoProgressResponse>(0) {
            @Override
            public RequestParams<AiGenerateViewModel.GetCreateVideoProgressResponse> createRequest(@NonNull FileItem<AiGenerateViewModel.GetCreateVideoProgressRequest> item) {
                RequestParams<AiGenerateViewModel.GetCreateVideoProgressResponse> request = new ApiRequest<AiGenerateViewModel.GetCreateVideoProgressResponse>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/getCreateVideoProcess";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<AiGenerateViewModel.GetCreateVideoProgressResponse>>() {}
                                .getType());
                    }
                };
                // Parameters from a non-empty item are merged into the request; an empty item
                // sends none.
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
    }

    @Keep
    public void cancel(AiGenerateViewModel target) {
        // Requires bind to have run, since this cancels the source that bind stored.
        target.getGetCreateVideoProgress().cancel();
    }
}
