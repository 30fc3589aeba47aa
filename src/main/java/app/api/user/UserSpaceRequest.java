/*
 * Fetches a user's basic profile from the space endpoint, for the id passed to setUserIdParams,
 * and parses it into a response whose data is a UserSpace.
 */
package app.api.user;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;
import account.UserSpace;

/**
 * 用户的个人基础信息
 */
public class UserSpaceRequest extends ApiRequest<UserSpace> {

    public UserSpaceRequest() {
        super(0);
    }

    public UserSpaceRequest(int i) {
        super(0);
    }

    public void setUserIdParams(String userId) {
        addParams("userId", userId);
    }

    @Override
    public String getPath() {
        return "/user/user/space";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken keeps the UserSpace argument that erasure would otherwise drop.
        Type type = new TypeToken<ApiResponse<UserSpace>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
