/*
 * Follows or unfollows a user in one call to the followOrCancel endpoint. setFollowParams picks
 * the user and the action, and the reply's data is parsed as a Boolean.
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
 * 关注/取消关注
 */
public class FollowUserRequest extends ApiRequest<Boolean> {

    public FollowUserRequest() {
        super(0);
    }

    public FollowUserRequest(int i) {
        super(0);
    }

    /**
     * The int action is turned into text, so TYPE_FOLLOW is sent as "1" and TYPE_CANCEL as "2".
     * FollowType has source retention, so other ints are not rejected at runtime.
     */
    public void setFollowParams(String userId, @FollowType int type) {
        addParams("userId", userId);
        addParams("type", String.valueOf(type));
    }

    @Override
    public String getPath() {
        return "/user/follow/followOrCancel";
    }

    @Override
    public void onRequestResult(Reader reader) {
        Type type = new TypeToken<ApiResponse<Boolean>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface FollowType {
        int TYPE_FOLLOW = 1;
        int TYPE_CANCEL = 2;
    }
}
