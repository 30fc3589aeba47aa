/*
 * Applies a follow change to rows of an adapter whose items are UserBeans themselves, for any
 * ViewHolder type. mapUserItems wraps every user with its index and does no skipping or
 * conversion. ListFlattener emits the wrapped users one by one, and UserIdPredicate keeps those
 * with the event's user id. On the main thread, the consumer sets the followed flag and fan count
 * and notifies the row with "follow".
 */
package feed;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.core.BaseListAdapter;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import event.FollowChangedEvent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper for user list follow/unfollow updates.
 */
public class UserFollowHelper {
    public UserFollowHelper() {
    }

    /**
     * Calls mapUserItems with no throws clause; a Throwable raised there escapes unchanged through
     * rethrow.
     */
    public static List<UserFollowHelper.IndexedUserItem> mapUserItemsSafely(final List<UserBean> items) {
        try {
            return UserFollowHelper.mapUserItems(items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Wraps every user with its index, so the output has exactly as many entries as the input.
     * Example: [u1, u2] gives (0, u1) and (1, u2). Users must be non-null, because UserIdPredicate
     * later calls getId on each one.
     */
    public static List<UserFollowHelper.IndexedUserItem> mapUserItems(List<UserBean> items) throws Throwable {
        List<UserFollowHelper.IndexedUserItem> userItems = new ArrayList<>();
        int length = items.size();

        for(int i = 0; i < length; ++i) {
            userItems.add(new UserFollowHelper.IndexedUserItem(i, items.get(i)));
        }

        return userItems;
    }

    public <T extends RecyclerView.ViewHolder> Disposable subscribeUserFollow(final BaseListAdapter<UserBean, T> feedPage, final FollowChangedEvent params) {
        // Returns null without subscribing when the adapter is empty or the event has no user id.
        if (feedPage.size() == 0 || null == params.getUserId()) {
            return null;
        }

        // No subscribeOn is set, so wrapping and filtering run on the calling thread; updates are
        // applied on the main thread.
        return buildUserFlow(feedPage.getItems(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UserFollowHelper.UserFollowConsumer<T>(feedPage, params) {
                    @Override
                    public void accept(UserFollowHelper.IndexedUserItem indexed) throws Throwable {
                        // The event's followed state and fan count overwrite the user's values as
                        // they are, for every row with that id.
                        indexed.getUser().getRelation().setSourceFollowed(this.followParams.isFollowed());
                        indexed.getUser().getStats().setFansNum(this.followParams.getCount());
                        feedPage.notifyItemChanged(indexed.getPosition(), "follow");
                    }
                });
    }


    /**
     * Builds an indexed observable for user follow events.
     *
     * @param users List of users to inspect.
     * @param params Follow change payload.
     * @return Observable of indexed users filtered by user id, or null when inputs are invalid.
     */
    public Observable<UserFollowHelper.IndexedUserItem> buildUserFlow(List<UserBean> users, FollowChangedEvent params) {
        if (users.size() == 0 || null == params.getUserId()) {
            return null;
        }

        // The map must produce a List for ListFlattener, and each flattened element must be an
        // IndexedUserItem for the filter.
        return Observable.just(users)
               .map(new UserListMapFunction(0))
                .flatMap(new ListFlattener(0))
                .filter(new UserFollowHelper.UserIdPredicate(params.getUserId()));
    }

    public UserFollowHelper(int i) {
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the Throwable unchanged; the RuntimeException return type exists only for the
        // throw rethrow(t) call form.
        throw (T) thrown;
    }

    public static class UserIdPredicate implements Predicate<UserFollowHelper.IndexedUserItem> {
        public final String targetId;

        public UserIdPredicate(String targetId) {
            this.targetId = targetId;
        }

        @Override
        public boolean test(UserFollowHelper.IndexedUserItem indexedItem) throws Throwable {
            // targetId is checked non-null before this predicate is built; a user whose id is null
            // does not match.
            return this.targetId.equals(indexedItem.getUser().getId());
        }
    }

    /**
     * The type parameter M lets the consumer hold an adapter with any ViewHolder type, matching T
     * in subscribeUserFollow.
     */
    public static abstract class UserFollowConsumer<M extends RecyclerView.ViewHolder> implements Consumer<UserFollowHelper.IndexedUserItem> {
        public final BaseListAdapter<UserBean, M> feedPage;
        public final FollowChangedEvent followParams;

        public UserFollowConsumer(BaseListAdapter<UserBean, M> feedPage, FollowChangedEvent followParams) {
            this.feedPage = feedPage;
            this.followParams = followParams;
        }
    }

    /**
     * Holds the user's index in the adapter list at mapping time and the bean the consumer
     * changes.
     */
    public static class IndexedUserItem {
        public final int position;
        public final UserBean user;

        public IndexedUserItem(int position, UserBean user) {
            this.position = position;
            this.user = user;
        }

        public int getPosition() {
            return this.position;
        }

        public UserBean getUser() {
            return this.user;
        }
    }
}
