package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps feed items to indexed user entries, ignoring items without content or user.
 */
public final class FollowListMapFunction implements Function {
    public FollowListMapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // The input must be a List of FeedItem. Any Throwable from mapFollowItems propagates.
        return FollowFeedHelper.mapFollowItems((List) o);
    }

    public FollowListMapFunction(int i) {
    }
}
