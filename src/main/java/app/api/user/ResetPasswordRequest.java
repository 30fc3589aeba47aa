/*
 * Calls the reset-password endpoint and reads the reply as a raw ApiResponse, so the data part has
 * no declared class. This class adds no parameters of its own.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * 重置密码
 */
public class ResetPasswordRequest extends ApiRequest {

    public ResetPasswordRequest() {
        super(0);
    }

    @Override
    public String getPath() {
        return "/user/login/resetPasswd";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The raw TypeToken gives Gson only the outer ApiResponse type to fill.
        Type type = new TypeToken<ApiResponse>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
