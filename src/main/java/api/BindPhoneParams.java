package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Checks the SMS code sent to the bound phone before it is changed; answers the token that
 * /user/passport/changeBind takes.
 */
public class BindPhoneParams extends ApiRequest<String> {

    /** 参数未使用 */
    public BindPhoneParams(int ignored) {
    }

    @Override
    public String getPath() {
        return "/user/passport/checkPhoneCode";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<String>>() {
        }.getType());
    }
}
