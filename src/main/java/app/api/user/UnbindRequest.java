/*
 * Submits an unbind request to the passport endpoint and parses the reply with Boolean data. No
 * parameters are set in this class, and the parsed result is stored without further checks.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * 提交解绑资料
 */
public class UnbindRequest extends ApiRequest<Boolean> {

    public UnbindRequest() {
        super(0);
    }

    @Override
    public String getPath() {
        return "/user/passport/unbind";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        Type type = new TypeToken<ApiResponse<Boolean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
