/*
 * Wires calls to the getHelpWriteConfig, getStyleList and submitHelpWrite paths into an
 * AiInputTextViewModel. bind gives each call a RequestSource whose createRequest builds a fresh
 * ApiRequest, adds the item's parameters when present, and parses the reply with Gson into the
 * matching ApiResponse type. cancel stops all three sources and depends on bind having set them.
 */
package com.yixia.youguo.page.ai.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.ai.bean.ScriptStyleBean;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

@Keep
public class AiInputTextViewModel_Auto {
    @Keep
    public void bind(final AiInputTextViewModel target) {
        // The config and style-list sources take Object items, so their parameters are untyped;
        // only the submit source has its own request type.
        target.setHelpWriteConfig(new RequestSource<Object, AiInputTextViewModel.HelpWriteConfigResult>(0) {
            @Override
            public RequestParams<AiInputTextViewModel.HelpWriteConfigResult> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<AiInputTextViewModel.HelpWriteConfigResult> request = new ApiRequest<AiInputTextViewModel.HelpWriteConfigResult>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/getHelpWriteConfig";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The TypeToken subclass passes the generic type
                        // ApiResponse<HelpWriteConfigResult> to Gson, which type erasure would
                        // otherwise drop.
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<AiInputTextViewModel.HelpWriteConfigResult>>() {}
                                .getType());
                    }
                };
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
        target.setStyleList(new RequestSource<Object, List<ScriptStyleBean>>(0) {
            @Override
            public RequestParams<List<ScriptStyleBean>> createRequest(@NonNull FileItem<Object> item) {
                RequestParams<List<ScriptStyleBean>> request = new ApiRequest<List<ScriptStyleBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/getStyleList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The payload here is a list, so Gson builds a List of ScriptStyleBean
                        // from the reply's JSON array; the TypeToken is what tells Gson the
                        // element type.
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<List<ScriptStyleBean>>>() {}.getType());
                    }
                };
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
        target.setSubmitHelpWrite(new RequestSource<AiInputTextViewModel.SubmitHelpWriteRequest, AiInputTextViewModel.SubmitHelpWriteResponse>(0) {
            @Override
            public RequestParams<AiInputTextViewModel.SubmitHelpWriteResponse> createRequest(@NonNull FileItem<AiInputTextViewModel.SubmitHelpWriteRequest> item) {
                RequestParams<AiInputTextViewModel.SubmitHelpWriteResponse> request = new ApiRequest<AiInputTextViewModel.SubmitHelpWriteResponse>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/work/submitHelpWrite";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<AiInputTextViewModel.SubmitHelpWriteResponse>>() {}
                                .getType());
                    }
                };
                // Only a non-empty item contributes parameters; otherwise the submit request goes
                // out with its path alone.
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
    }

    @Keep
    public void cancel(AiInputTextViewModel target) {
        // Each getter must return the source that bind installed, so bind must come before this
        // call.
        target.getHelpWriteConfig().cancel();
        target.getStyleList().cancel();
        target.getSubmitHelpWrite().cancel();
    }
}
