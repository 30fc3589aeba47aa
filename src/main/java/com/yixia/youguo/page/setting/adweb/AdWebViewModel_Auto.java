package com.yixia.youguo.page.setting.adweb;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;

import java.io.Reader;

import request.FileItem;

import response.ApiResponse;

/**
 * Kept from shrinking and renaming. It assigns the single source of AdWebViewModel.
 */
@Keep
public class AdWebViewModel_Auto {
    @Keep
    public void bind(final AdWebViewModel object) {
        object.setGcjSource(new RequestSource<Object, String>(0) {
            @Override
            public RequestParams<String> createRequest(@NonNull FileItem<Object> config) {
                RequestParams<String> params = new ApiRequest<String>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/gcj";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The payload is a plain String inside ApiResponse.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<String>>() {
                        }.getType());
                    }
                };

                // Config parameters are added only when present.
                if (!config.isEmpty()) {
                    params.addParams(config.getParams());
                }

                return params;
            }
        });
    }

    @Keep
    public void cancel(final AdWebViewModel object) {
        // This needs bind to have set the source.
        object.getGcjSource().cancel();
    }
}
