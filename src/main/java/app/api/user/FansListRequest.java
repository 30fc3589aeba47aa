/*
 * Fetches one page of a user's fans. setCursorParams sets where the page starts and how many
 * entries to return, and onRequestResult parses the reply into a paged result of UserBean items.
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
 * 获取粉丝列表
 */
public class FansListRequest extends ApiRequest<PagedResult<UserBean>> {

    public FansListRequest() {
        super(0);
    }

    /**
     * Both values are sent as decimal strings; for example, cursor 0 and limit 20 become "0" and
     * "20".
     */
    public void setCursorParams(long cursor, int limit) {
        addParams("cursor", String.valueOf(cursor));
        addParams("limit", String.valueOf(limit));
    }

    @Override
    public String getPath() {
        return "/user/follow/fansList";
    }

    @Override
    public void onRequestResult(Reader reader) {
        // The nested TypeToken keeps both type arguments, so each list item is bound as a
        // UserBean.
        Type type = new TypeToken<ApiResponse<PagedResult<UserBean>>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader, type);
    }
}
