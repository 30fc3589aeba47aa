/*
 * Wires calls to the submitCreateVideo, getHelpWriteProcess and resetHelpWriteRt paths into an
 * AiGenerateScriptViewModel. For each one, bind installs a RequestSource whose createRequest
 * builds an ApiRequest with a fixed path, copies in the item's parameters when there are any, and
 * has Gson parse the reply into the matching ApiResponse type. cancel stops all three sources in
 * the order bind set them, so bind must run first.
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
public class AiGenerateScriptViewModel_Auto {
    @Keep
    public void bind(final AiGenerateScriptViewModel target) {
        // Each createRequest call builds a new request object, so every fetch carries the current
        // item's parameters.
        target.setSubmitCreateVideo(new RequestSource<AiGenerateScriptViewModel.SubmitCreateVideoRequest, AiGenerateScriptViewModel.SubmitCreateVideoResponse>(0) {
            @Override
            public RequestParams<AiGenerateScriptViewModel.SubmitCreateVideoResponse> createRequest(@NonNull FileItem<AiGenerateScriptViewModel.SubmitCreateVideoRequest> item) {
                RequestParams<AiGenerateScriptViewModel.SubmitCreateVideoResponse> request = new ApiRequest<AiGenerateScriptViewModel.SubmitCreateVideoResponse>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/submitCreateVideo";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The anonymous TypeToken subclass keeps the full generic type at runtime,
                        // so Gson fills a SubmitCreateVideoResponse rather than a map, and the
                        // result is stored in responseBean.
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<AiGenerateScriptViewModel.SubmitCreateVideoResponse>>() {}
                                .getType());
                    }
                };
                // Parameters are added only when the item is not empty; an empty item leaves the
                // request with just its path.
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
        target.setGetHelpWriteProcess(new RequestSource<AiGenerateScriptViewModel.GetHelpWriteRequest, AiGenerateScriptViewModel.GetHelpWriteResponse>(0) {
            @Override
            public RequestParams<AiGenerateScriptViewModel.GetHelpWriteResponse> createRequest(@NonNull FileItem<AiGenerateScriptViewModel.GetHelpWriteRequest> item) {
                RequestParams<AiGenerateScriptViewModel.GetHelpWriteResponse> request = new ApiRequest<AiGenerateScriptViewModel.GetHelpWriteResponse>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/getHelpWriteProcess";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<AiGenerateScriptViewModel.GetHelpWriteResponse>>() {}
                                .getType());
                    }
                };
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
        // Request and response are both typed Object, so the parameters are untyped and Gson
        // parses the body as ApiResponse<Object>, which gives maps for JSON objects.
        target.setResetHelpWrite(new RequestSource<Object, Object>(0) {
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<Object> request = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/resetHelpWriteRt";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<Object>>() {}.getType());
                    }
                };
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
    }

    /**
     * Each line here dereferences a source that bind set, so bind must have run on this target
     * first.
     */
    @Keep
    public void cancel(AiGenerateScriptViewModel target) {
        target.getSubmitCreateVideo().cancel();
        target.getGetHelpWriteProcess().cancel();
        target.getResetHelpWrite().cancel();
    }
}
