/*
 * Fetches one page of the accounts a user follows. It is built like the fans list but calls the
 * followList endpoint, and the reply is parsed into a paged result of UserBean entries.
 */
package app.api.user;

import com.yixia.module.common.bean.UserBean;

import java.io.Reader;
import java.lang.reflect.Type;

import app.network.ApiRequest;
import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import response.ApiResponse;
import response.PagedResult;

/**
 * 获取关注列表
 */
public class FollowListRequest extends ApiRequest<PagedResult<UserBean>> {

    public FollowListRequest() {
        super(0);
    }

    /**
     * cursor and limit go out as decimal text; for example, cursor 1500 and limit 10 become "1500"
     * and "10". No range check is made here.
     */
    public void setCursorParams(long cursor, int limit) {
        addParams("cursor", String.valueOf(cursor));
        addParams("limit", String.valueOf(limit));
    }

    @Override
    public String getPath() {
        return "/user/follow/followList";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The TypeToken keeps ApiResponse, PagedResult and UserBean together, so Gson builds typed
        // items instead of plain maps.
        Type type = new TypeToken<ApiResponse<PagedResult<UserBean>>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
