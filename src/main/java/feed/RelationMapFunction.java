package feed;

import java.util.List;

import dl.o_2;

/**
 * Maps feed items into their media relations for downstream filtering.
 */
public final class RelationMapFunction implements o_2 {
    public RelationMapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // The input must be a List of FeedItem. Any Throwable from mapRelationItems propagates.
        return UnfavoriteFeedHelper.mapRelationItems((List) o);
    }

    public RelationMapFunction(int i) {
    }
}
