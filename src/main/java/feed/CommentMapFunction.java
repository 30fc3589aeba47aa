package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps feed items into indexed media entries, skipping items without content.
 */
public final class CommentMapFunction implements Function {
    public CommentMapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // The input must be a List of FeedItem. Any Throwable from the mapping propagates.
        return CommentFeedHelper.mapMediaItems((List) o);
    }

    public CommentMapFunction(int i) {
    }
}
