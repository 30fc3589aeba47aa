/*
 * Builds the request that adds a user to the blacklist or removes one from it. The caller fills
 * userId and type through setBlockParams, getPath names the endpoint, and onRequestResult turns
 * the JSON reply into a response whose data is a Boolean.
 */
package app.api.user;

import java.io.Reader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;

/**
 * 把用户屏蔽，加入/移除黑名单
 */
public class BlockUserRequest extends ApiRequest<Boolean> {

    public BlockUserRequest() {
        super(0);
    }

    public BlockUserRequest(int i) {
        super(0);
    }

    /**
     * type is sent exactly as given. BlockType has source retention, so only tools see it, and any
     * string passes at runtime.
     */
    public void setBlockParams(String userId, @BlockType String type) {
        addParams("userId", userId);
        addParams("type", type);
    }

    @Override
    public String getPath() {
        return "/user/blacklist/block";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The anonymous TypeToken subclass keeps the full generic type, so Gson binds the data
        // part as Boolean instead of losing the type argument to erasure.
        Type type = new TypeToken<ApiResponse<Boolean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BlockType {
        String TYPE_ONE = "1";
        String TYPE_TWO = "2";
    }
}
