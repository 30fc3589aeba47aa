package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps feed items into indexed media entries, skipping items without content.
 */
public final class LikeMapFunction implements Function {
    public LikeMapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // The input must be a List of FeedItem. Any Throwable from mapLikeItems propagates.
        return LikeFeedHelper.mapLikeItems((List) o);
    }

    public LikeMapFunction(int i) {
    }
}
