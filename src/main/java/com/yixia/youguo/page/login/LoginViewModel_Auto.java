/*
 * Installs the three login requests used by LoginViewModel. They are sending an SMS code, logging
 * in by phone, and one-click login. Each is a RequestSource whose createRequest builds a fresh
 * ApiRequest with a fixed user-service path. Each copies the item's params only when the item is
 * non-empty, then parses the reply with the shared RequestParams.gson. Both login sources return a
 * MemberBean payload, while the SMS source's payload is an untyped Object. cancel stops all three
 * in the order they are set.
 */
package com.yixia.youguo.page.login;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.know.library.mvvm.model.RequestSource;
import com.yixia.module.common.bean.MemberBean;
import com.yixia.youguo.request.login.LoginOneKeyRequestBean;
import com.yixia.youguo.request.login.LoginPhoneRequestBean;
import com.yixia.youguo.request.login.SendSmsRequestBean;

import app.network.ApiRequest;

import response.ApiResponse;

import java.io.Reader;

import request.FileItem;

@Keep
public class LoginViewModel_Auto{
    @Keep
    public void bind(final LoginViewModel target) {
        // The SMS source takes a SendSmsRequestBean item, and its reply carries no typed payload.
        target.setSendSmsSource(new RequestSource<SendSmsRequestBean, Object>(0){
            @Override
            public RequestParams<Object> createRequest(@NonNull FileItem<SendSmsRequestBean> item) {
                RequestParams<Object> requestParams = new ApiRequest<Object>(0) {
                    @Override
                    public String getPath() {
                        return "/user/sms/sendPhoneCode";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The Object payload type means Gson builds generic structures for
                        // whatever the SMS reply contains.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {}.getType());
                    }
                };
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // The phone-login source takes a LoginPhoneRequestBean item and produces a MemberBean on
        // success.
        target.setLoginPhoneSource(new RequestSource<LoginPhoneRequestBean, MemberBean>(0){
            @Override
            public RequestParams<MemberBean> createRequest(@NonNull FileItem<LoginPhoneRequestBean> item) {
                RequestParams<MemberBean> requestParams = new ApiRequest<MemberBean>(0) {
                    @Override
                    public String getPath() {
                        return "/user/passport/loginByPhone";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // TypeToken keeps ApiResponse<MemberBean> intact, so Gson can build the
                        // MemberBean payload.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<MemberBean>>() {}.getType());
                    }
                };
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
        // The one-click source has the same MemberBean reply type as phone login but takes a
        // LoginOneKeyRequestBean item.
        target.setLoginOneKeySource(new RequestSource<LoginOneKeyRequestBean, MemberBean>(0){
            @Override
            public RequestParams<MemberBean> createRequest(@NonNull FileItem<LoginOneKeyRequestBean> item) {
                RequestParams<MemberBean> requestParams = new ApiRequest<MemberBean>(0) {
                    @Override
                    public String getPath() {
                        return "/user/passport/oneClickLogin";
                    }

                    @Override
                    public void onRequestResult(Reader reader) throws Exception {
                        // The parse matches the phone-login source, so both login paths yield the
                        // same response shape.
                        this.responseBean = RequestParams.gson.fromJson(reader, new TypeToken<ApiResponse<MemberBean>>() {}.getType());
                    }
                };
                // Params are added only for a non-empty item, as in the other two sources.
                if (!item.isEmpty()) {
                    requestParams.addParams(item.getParams());
                }
                return requestParams;
            }
        });
    }

    @Keep
    public void cancel(final LoginViewModel target) {
        // All three sources are read back through their getters, so bind must have set each of
        // them before cancel runs.
        target.getSendSmsSource().cancel();
        target.getLoginPhoneSource().cancel();
        target.getLoginOneKeySource().cancel();
    }
}
