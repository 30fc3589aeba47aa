/*
 * Logs in as a guest for a given device type and parses the reply into a MemberBean response. On a
 * successful reply it stores the returned token string in the shared UserManager instance.
 */
package app.api.user;

import com.yixia.module.common.bean.MemberBean;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;
import account.UserManager;

/**
 * 游客登录
 */
public class GuestLoginRequest extends ApiRequest<MemberBean> {

    public GuestLoginRequest() {
        super(0);
    }

    public void setGuestLoginParams(String deviceType) {
        addParams("deviceType", deviceType);
    }

    @Override
    public String getPath() {
        return "/user/passport/guestLogin";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        Type type = new TypeToken<ApiResponse<MemberBean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
        // 登录成功之后，自动保存登录信息
        if (responseBean.getCode() != 1 || responseBean.getData() == null || responseBean.getData().getToken() == null) {
            return;
        }
        UserManager.getInstance().setToken(responseBean.getData().getToken().getToken());
    }
}
