/*
 * Fetches a user's authentication info for the given userId and parses the reply into a response
 * whose data is a UserAuthInfo.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;
import account.UserAuthInfo;

/**
 * 用户的认证信息
 */
public class UserAuthInfoRequest extends ApiRequest<UserAuthInfo> {

    public UserAuthInfoRequest() {
        super(0);
    }

    /**
     * Whose check results to ask for.
     */
    public void setUserId(String userId) {
        // The id is sent as a string exactly as passed, with no check for null or empty values.
        addParams("userId", userId);
    }

    @Override
    public String getPath() {
        return "/user/user/userAuthInfo";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The TypeToken keeps UserAuthInfo as the data type, so Gson fills that class rather than
        // a generic map.
        Type type = new TypeToken<ApiResponse<UserAuthInfo>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
