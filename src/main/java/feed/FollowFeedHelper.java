/*
 * Applies a follow change to every feed row whose media author matches a FollowChangedEvent's user
 * id. mapFollowItems takes the UserBean of each item's media, directly or after conversion through
 * the service, and records it with the item's index. The flow flattens that list with
 * ListFlattener and filters it by user id. On the main thread, the consumer sets the followed flag
 * and fan count and notifies the row with "follow". Because several items can share one author,
 * one event can update many rows.
 */
package feed;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.core.BaseListAdapter;
import com.yixia.module.common.core.feed.FeedItemViewHolder;
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import feed.FeedItem;

import event.FollowChangedEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper for handling follow/unfollow updates in RecyclerView lists.
 */
public class FollowFeedHelper {
    /**
     * Exposes mapFollowItems without a throws clause. Any Throwable it raises reaches the caller
     * unchanged through rethrow.
     */
    public static List<IndexedUser> mapFollowItemsSafely(final List<FeedItem> items) {
        try {
            return FollowFeedHelper.mapFollowItems(items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Indexes the author of each item's media. Items with null content, a bean without a user, or
     * a failed or unavailable conversion are skipped. Example: items [A by u1, B by u2, C by u1]
     * give (0, u1), (1, u2) and (2, u1), and an event for u1 later updates rows 0 and 2.
     */
    public static List<IndexedUser> mapFollowItems(List<FeedItem> items) throws Throwable {

        List<IndexedUser> indexedUsers = new ArrayList<>();
        final int length = items.size();
        Object data = null;
        // Looked up once before the loop, because each non-ContentMediaBean item needs it.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance().navigation(FeedMediaVideoSearvice.class);
        for(int i = 0; i < length; ++i) {
            data = items.get(i).getContent();
            if (data != null) {
                if (data instanceof ContentMediaBean) {
                    ContentMediaBean mediaBean = (ContentMediaBean)items.get(i).getContent();
                    // data was already found non-null and a ContentMediaBean, so this reads the
                    // author of that same bean.
                    UserBean userBean = mediaBean == null ? null : mediaBean.getUser();
                    if (null != userBean) {
                        indexedUsers.add(new IndexedUser(i, userBean));
                    }
                } else if (null != mediaService) {
                    ContentMediaBean mediaBean =  mediaService.toContentMedia(items.get(i));
                    UserBean userBean = mediaBean == null ? null : mediaBean.getUser();
                    if (null != userBean) {
                        indexedUsers.add(new IndexedUser(i, userBean));
                    }
                }
            }
        }


        return indexedUsers;
    }

    /**
     * Returns null without subscribing when the adapter is empty or the event has no user id;
     * callers must handle that null.
     */
    public Disposable subscribeFollow(final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, FollowChangedEvent params) {
        if (feedPage.size() == 0 || null == params.getUserId()
        ) {
            return null;
        }

        // The pipeline is built and run synchronously on the calling thread up to observeOn;
        // matches are then delivered on the main thread.
        return buildFollowFlow(feedPage.getItems(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FollowFeedHelper.FollowConsumer(feedPage, params) {
                    @Override
                    public void accept(FollowFeedHelper.IndexedUser indexed) throws Throwable {
                        // The event's followed state and fan count replace the old values; the
                        // same values are written to every row by this author.
                        indexed.getUser().getRelation().setSourceFollowed(this.followParams.isFollowed());
                        indexed.getUser().getStats().setFansNum(this.followParams.getCount());
                        // feedPage here is the captured final parameter, the same adapter the
                        // consumer stores.
                        feedPage.notifyItemChanged(indexed.getPosition(), "follow");
                    }
                });
    }


    /**
     * Builds an indexed observable for follow updates.
     *
     * @param items Feed items to inspect.
     * @param params Follow change payload.
     * @return Observable of indexed users filtered by user id, or null when inputs are invalid.
     */
    public Observable<IndexedUser> buildFollowFlow(List<FeedItem> items, FollowChangedEvent params) {
        if (items.size() == 0 || null == params.getUserId()) {
            return null;
        }

        // The map stage must yield a List for ListFlattener, and the filter relies on each element
        // being an IndexedUser.
        return Observable.just(items)
                .map(new FollowListMapFunction(0))
                .flatMap(new ListFlattener(0))
                .filter(new FollowFeedHelper.FollowIdPredicate(params.getUserId()));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged. The RuntimeException return type exists only so
        // that callers can write throw rethrow(t).
        throw (T) thrown;
    }

    public static class FollowIdPredicate implements Predicate<IndexedUser> {
        public final String targetId;

        public FollowIdPredicate(String targetId) {
            this.targetId = targetId;
        }

        @Override
        public boolean test(IndexedUser indexedUser) throws Throwable {
            // targetId is non-null because buildFollowFlow checks getUserId first; a user with a
            // null id simply does not match.
            return this.targetId.equals(indexedUser.getUser().getId());
        }
    }

    /**
     * Carries the adapter and the event into the anonymous accept in subscribeFollow.
     */
    public abstract static class FollowConsumer implements Consumer<IndexedUser> {
        public final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage;
        public final FollowChangedEvent followParams;

        public FollowConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, FollowChangedEvent followParams) {
            this.feedPage = feedPage;
            this.followParams = followParams;
        }
    }

    /**
     * Holds the row index from mapping time and the author bean whose relation and stats the
     * consumer changes.
     */
    public static class IndexedUser {
        public final int position;
        public final UserBean user;

        public IndexedUser(int position, UserBean user) {
            this.position  = position;
            this.user = user;
        }

        public int getPosition() {
            return position;
        }

        public UserBean getUser() {
            return this.user;
        }
    }
}
