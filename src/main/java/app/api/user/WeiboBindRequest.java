/*
 * Request to /user/passport/bind. The caller fills its form through setBindParams, and the answer
 * is read as an untyped ApiResponse.
 */
package app.api.user;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Binds a Weibo account to the user.
 */
public class WeiboBindRequest extends ApiRequest<Object> {

    public WeiboBindRequest() {
    }

    /**
     * This sends the same fields as the phone bind except that accessToken takes the place of
     * smsType. force is sent as "1" or "0".
     */
    public void setBindParams(String type, String code, String openId, String accessToken, String phone, boolean force) {
        addParams("type", type);
        addParams("code", code);
        addParams("openId", openId);
        addParams("accessToken", accessToken);
        addParams("phone", phone);
        addParams("force", force ? "1" : "0");
    }

    @Override
    public String getPath() {
        return "/user/passport/bind";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // TypeToken keeps ApiResponse<Object> generic for Gson.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
