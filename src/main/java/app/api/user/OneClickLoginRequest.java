/*
 * Performs one-click login with a phone number as the only parameter, and parses the reply into a
 * MemberBean response. Unlike guest login, onRequestResult saves no token.
 */
package app.api.user;

import com.yixia.module.common.bean.MemberBean;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * @Discribe: 一键登录
 */
public class OneClickLoginRequest extends ApiRequest<MemberBean> {

    public OneClickLoginRequest() {
        super(0);
    }

    public void setPhoneParams(String phone) {
        addParams("phone", phone);
    }

    @Override
    public String getPath() {
        return "/user/passport/oneClickLogin";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The TypeToken keeps the MemberBean argument, so the data part is built as that class
        // rather than as a map.
        Type type = new TypeToken<ApiResponse<MemberBean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
