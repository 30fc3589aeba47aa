package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * First stage of buildFollowStream: turns the whole feed list into its follow targets.
 */
public final class FollowMapper implements Function<List<FeedItem>,
        List<FollowActions.FollowTarget>> {

    // The argument is ignored.
    public FollowMapper(int i) {}

    @Override public final List<FollowActions.FollowTarget> apply(List<FeedItem> items)
            throws Throwable {
        return FollowActions.collectFollowTargets(items);
    }
}
