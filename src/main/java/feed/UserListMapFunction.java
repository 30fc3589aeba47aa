package feed;

import java.util.List;

import dl.o_2;

/**
 * Maps a list of user beans into indexed wrappers while preserving order.
 */
public final class UserListMapFunction implements o_2 {
    public UserListMapFunction() {
    }

    @Override
    public final Object apply(Object o) throws Throwable {
        // The input must be a List of UserBean. Any Throwable from mapUserItems propagates.
        return UserFollowHelper.mapUserItems((List) o);
    }

    public UserListMapFunction(int i) {
    }
}
