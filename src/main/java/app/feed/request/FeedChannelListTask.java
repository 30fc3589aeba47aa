/*
 * Fetches a paged list of feed items from the channel feed path and stores the parsed reply in the
 * inherited response field, using the shared Gson.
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

public class FeedChannelListTask extends FeedFormTask<PagedResult<FeedItem>> {

    @Override
    public String getPath() {
        return "/feed/recommend/channelFeedList";
    }

    @Override
    public void onRequestResult(Reader reader) throws Exception {
        // Capturing the full generic type through TypeToken lets Gson build the nested wrapper,
        // page and item objects instead of untyped maps.
        Type type = new TypeToken<ApiResponse<PagedResult<FeedItem>>>(){}.getType();
        responseBean = RequestParams.gson.fromJson(reader,type);
    }
}
