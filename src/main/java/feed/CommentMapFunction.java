package feed;

import java.util.List;

import dl.o_2;

/**
 * Maps feed items into indexed media entries, skipping items without content.
 */
public final class CommentMapFunction implements o_2 {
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
