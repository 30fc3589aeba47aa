/*
 * Logs the session out for a device type and parses the reply with Object data, so any data part
 * keeps Gson's default JSON form. Unlike the guest login path, no local token is touched here.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * @Discribe: 退出登录
 */
public class LogoutRequest extends ApiRequest<Object> {

    public LogoutRequest() {
        super(0);
    }

    public LogoutRequest(int i) {
        super(0);
    }

    public void setLogoutParams(String deviceType){
        addParams("deviceType",deviceType);
    }

    @Override
    public String getPath() {
        return "/user/passport/logout";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        Type type = new TypeToken<ApiResponse<Object>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
