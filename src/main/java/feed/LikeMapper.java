/*
 * Stream step that turns a feed list into LikeTarget entries by delegating to
 * LikeActions.findLikeTargets. Any Throwable it throws passes into the stream as an error.
 */
package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

import feed.FeedItem;

public final class LikeMapper implements Function<List<FeedItem>,
        List<LikeActions.LikeTarget>> {

    public LikeMapper() {}

    // The argument is ignored.
    public LikeMapper(int i) {}

    @Override public final List<LikeActions.LikeTarget> apply(List<FeedItem> items)
            throws Throwable {
        return LikeActions.findLikeTargets(items);
    }
}
