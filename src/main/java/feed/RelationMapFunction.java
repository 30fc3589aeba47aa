package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps feed items into their media relations for downstream filtering.
 */
public final class RelationMapFunction implements Function {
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
