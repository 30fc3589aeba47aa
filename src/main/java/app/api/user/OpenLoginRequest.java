/*
 * Logs in through a third-party account by sending the type, code, device type, access token and
 * openId, then parses the reply into a MemberBean response.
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
 * @Discribe: 第三方登录
 */
public class OpenLoginRequest extends ApiRequest<MemberBean> {

    public OpenLoginRequest() {
        super(0);
    }

    /**
     * The arguments arrive in a different order from the one in which they are added. Each value
     * goes under its own key exactly as passed, with no null check here.
     */
    public void setOpenLoginParams(String code, String type,String deviceType,String accessToken,String openId) {
        addParams("type", type);
        addParams("code", code);
        addParams("deviceType",deviceType);
        addParams("accessToken",accessToken);
        addParams("openId",openId);
    }

    @Override
    public String getPath() {
        return "/user/passport/openLogin";
    }

    @Override
    public void onRequestResult(Reader reader) {
        Type type = new TypeToken<ApiResponse<MemberBean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
