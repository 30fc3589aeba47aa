/*
 * Fetches a paged list of feed items from the follow-list path and deserializes the reply with the
 * shared Gson instance into the inherited response field.
 */
package app.feed.request;

import com.ixrorel.basic.http.internal.RequestParams;
import com.google.gson.reflect.TypeToken;
import com.yixia.module.common.core.network.FeedFormTask;

import java.io.Reader;
import java.lang.reflect.Type;

import feed.FeedItem;
import response.ApiResponse;
import response.PagedResult;

public class FollowListTask extends FeedFormTask<PagedResult<FeedItem>> {

    @Override
    public String getPath() {
        return "/feed/recommend/followList";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // The TypeToken subclass records the nested generics at runtime; a plain class literal
        // would lose them and leave the items as untyped maps.
        Type type = new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader,type);
    }
}
