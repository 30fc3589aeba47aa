package feed;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a list of user beans into indexed wrappers while preserving order.
 */
public final class UserListMapFunction implements Function {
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
