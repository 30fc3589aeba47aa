package api;

import app.network.ApiRequest;
import com.google.gson.reflect.TypeToken;
import java.io.Reader;
import response.ApiResponse;

/**
 * Likes, collects or puts on watch-later a content, or takes that back.
 */
public class FavoriteRequest extends ApiRequest<Object> {

    public FavoriteRequest() {
    }

    /** 参数未使用 */
    public FavoriteRequest(int ignored) {
    }

    /**
     * op 1 adds the like, collect or watch-later (digType) and 2 takes it back.
     */
    public void setParams(String mediaId, String contentId, String digType, String contentType, int op, String toUserId) {
        addParams("mediaId", mediaId);
        addParams("contentId", contentId);
        addParams("digType", digType);
        addParams("contentType", contentType);
        addParams("op", String.valueOf(op));
        addParams("toUserId", toUserId);
    }

    @Override
    public String getPath() {
        return "/interaction/dig/dig";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        responseBean = gson.fromJson(reader, new TypeToken<ApiResponse<Object>>() {
        }.getType());
    }
}
