/*
 * Installs the two interest requests used by GuideInterestingModel. One source fetches a list of
 * InterestItemBean from the getUserInterestList path. The other sends an InterestSetupRequestBean
 * to the interest set path and treats the reply payload as a plain Object. Both build a fresh
 * ApiRequest per call and copy params only from a non-empty item. cancel stops the fetch source,
 * then the setup source.
 */
package com.yixia.youguo.page.login;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.youguo.bean.InterestItemBean;
import com.yixia.youguo.request.login.InterestRequestBean;
import com.yixia.youguo.request.login.InterestSetupRequestBean;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;
import java.util.List;

import request.FileItem;

@Keep
public class GuideInterestingModel_Auto{
    @Keep
    public void bind(final GuideInterestingModel target) {
        // The fetch source maps a FileItem of InterestRequestBean to a request whose reply is a
        // list of InterestItemBean.
        target.setGetInterestSource(new RequestSource<InterestRequestBean, List<InterestItemBean>>(0){
            @Override
            public RequestParams<List<InterestItemBean>> createRequest(@NonNull FileItem<InterestRequestBean> item) {
                RequestParams<List<InterestItemBean>> requestParams = new ApiRequest<List<InterestItemBean>>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/interest/getUserInterestList";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken keeps the List element type, so Gson fills the payload with
                        // InterestItemBean objects.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<List<InterestItemBean>>>() {}.getType());
                    }
                };
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // The setup source declares Object as its reply type, so only the ApiResponse wrapper is
        // typed.
        target.setSetupInterestSource(new RequestSource<InterestSetupRequestBean, Object>(0){
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<InterestSetupRequestBean> item) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/youguo/v5/interest/set";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // With Object as the payload type, Gson parses the payload into generic
                        // structures.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {}.getType());
                    }
                };
                // For a non-empty item, the params of the InterestSetupRequestBean item are added
                // to the request.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final GuideInterestingModel target) {
        // Both sources are read back through their getters, so each must have been set, as bind
        // does, before this runs.
        target.getGetInterestSource().cancel();
        target.getSetupInterestSource().cancel();
    }
}
