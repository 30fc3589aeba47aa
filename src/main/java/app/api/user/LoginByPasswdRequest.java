/*
 * Logs in with a phone number and password. setPasswdLoginParams adds both values as given, and
 * onRequestResult parses the reply into a response whose data is a UserBean. Unlike guest login,
 * no token is stored here.
 */
package app.api.user;

import com.yixia.module.common.bean.UserBean;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * @Discribe: 密码登录
 */
public class LoginByPasswdRequest extends ApiRequest<UserBean> {

    public LoginByPasswdRequest() {
        super(0);
    }

    public void setPasswdLoginParams(String phone, String passwd) {
        addParams("phone", phone);
        addParams("passwd", passwd);
    }

    @Override
    public String getPath() {
        return "/user/login/loginByPasswd";
    }

    @Override
    public void onRequestResult(Reader reader) {
        Type type = new TypeToken<ApiResponse<UserBean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
