/*
 * Binds the splash-screen ad request to a SplashAdViewModel. bind installs a RequestSource whose
 * createRequest builds a call to the open-screen ad path and parses replies into
 * ApiResponse<ADBean>, and cancel stops that source. Call bind before cancel, since cancel reads
 * the source that bind sets.
 */
package com.yixia.youguo.page.ad;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.bean.ADBean;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.page.ad.request.SplashADRequestBean;

import response.ApiResponse;
import request.FileItem;

import java.io.Reader;

@Keep
public class SplashAdViewModel_Auto {
    @Keep
    public void bind(final SplashAdViewModel target) {
        target.setGetSelfAdRequest(new RequestSource<SplashADRequestBean, ADBean>(0) {
            @Override
            public RequestParams<ADBean> createRequest(@NonNull FileItem<SplashADRequestBean> item) {
                RequestParams<ADBean> request = new ApiRequest<ADBean>(0) {
                    @Override
                    public String getPath() {
                        return "/ad/ad/openScreenAdNew";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        responseBean = (ApiResponse) RequestParams.gson.fromJson(reader,
                                new TypeToken<ApiResponse<ADBean>>() {}.getType());
                    }
                };
                // An empty item adds no parameters, so the request carries only its path.
                if (!item.isEmpty()) {
                    request.addParams(item.getParams());
                }
                return request;
            }
        });
    }

    @Keep
    public void cancel(SplashAdViewModel target) {
        target.getGetSelfAdRequest().cancel();
    }
}
