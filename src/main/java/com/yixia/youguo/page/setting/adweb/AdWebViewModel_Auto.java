/*
 * Gives an AdWebViewModel one request source in bind and cancels it in cancel. Each createRequest
 * call builds a new ApiRequest for the gcj path, adds the item's parameters when there are some,
 * and has Gson read the body as an ApiResponse whose payload is a plain String.
 */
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

@Keep
public class AdWebViewModel_Auto {
    @Keep
    public void bind(final AdWebViewModel host) {
        host.setGcjSource(new RequestSource<Object, String>(0) {
            @Override
            public RequestParams<String> createRequest(@NonNull FileItem<Object> item) {
                // Built anew on each call, so parameters from one request never reach the next.
                RequestParams<String> params = new ApiRequest<String>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/gcj";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The payload type is String, so Gson reads the envelope's data as text
                        // and leaves any further parsing to the caller.
                        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<String>>() {
                        }.getType());
                    }
                };

                // Item parameters are added only when present.
                if (!item.isEmpty()) {
                    params.addParams(item.getParams());
                }

                return params;
            }
        });
    }

    @Keep
    public void cancel(final AdWebViewModel host) {
        // The gcj source is the only one bind sets, so this stops every request this class set up.
        host.getGcjSource().cancel();
    }
}
