/*
 * Server request that binds a phone number to the account. The caller fills its form through init
 * before it is sent, and the answer is read as an untyped ApiResponse into responseBean.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Binds a phone number to the account, with its SMS code.
 */
public class BindPhoneRequest extends ApiRequest<Object> {

    public BindPhoneRequest() {
    }

    /**
     * Each value goes in as text, so force true is sent as "1" and false as "0".
     */
    public void init(String type, String code, String openId, String phone, String smsType, boolean force) {
        addParams("type", type);
        addParams("code", code);
        addParams("openId", openId);
        addParams("phone", phone);
        addParams("smsType", smsType);
        addParams("force", force ? "1" : "0");
    }

    @Override
    public String getPath() {
        return "/user/passport/bindPhone";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken keeps the generic type ApiResponse<Object> for Gson.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
