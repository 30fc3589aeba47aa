package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Sends a verification code by SMS.
 */
public class SendSmsRequest extends ApiRequest<Object> {

    public SendSmsRequest() {
    }

    /** 参数未使用 */
    public SendSmsRequest(int ignored) {
    }

    /**
     * type says what the code is for (the server checks it with the same type).
     */
    public void init(String phone, int type) {
        addParams("phone", phone);
        addParams("smsType", String.valueOf(type));
    }

    @Override
    public String getPath() {
        return "/user/sms/sendPhoneCode";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
