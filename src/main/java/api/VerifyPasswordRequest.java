/*
 * Sends the password to /user/teenager/close. The answer is parsed into responseBean as an
 * ApiResponse of VerifyPasswordResult.
 */
package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;
import response.VerifyPasswordResult;

/**
 * Turns kids mode off when the password is right (result "1").
 */
public class VerifyPasswordRequest extends ApiRequest<VerifyPasswordResult> {

    /**
     * The password is fixed when the request is built.
     */
    public VerifyPasswordRequest(String password) {
        addParams("password", password);
    }

    @Override
    public String getPath() {
        return "/user/teenager/close";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // TypeToken keeps the generic type, so data comes out as a VerifyPasswordResult.
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<VerifyPasswordResult>>() {
        }.getType());
    }
}
