/*
 * Finds feed entries whose user is followed and clears their source-followed flag in a list
 * adapter. collectFollowTargets walks the feed list and pairs each index with a user. For a
 * ContentMediaBean it reads the user directly; for other items it uses the FeedMediaVideoSearvice
 * found through ARouter. buildFollowStream emits the whole list once, maps it with FollowMapper,
 * flattens it into single FollowTarget values and keeps those FollowableFilter accepts.
 * subscribeFollow runs that stream over an adapter's items and applies each target on the Android
 * main thread.
 */
package feed;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.UserBean;
import com.yixia.module.common.core.BaseListAdapter;
import com.yixia.module.common.core.feed.FeedItemViewHolder;
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import feed.FeedItem;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public class FollowActions {
    /**
     * Returns the same list as collectFollowTargets, but any Throwable escapes through
     * sneakyThrow, so callers need no throws clause or catch.
     */
    public static List<FollowActions.FollowTarget> collectFollowTargetsUnchecked(
            List<FeedItem> list) {
        try {
            return collectFollowTargets(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for an empty adapter; otherwise the caller owns the returned Disposable. No
     * subscribeOn is set, so upstream work runs on the subscribing thread and only the consumer
     * moves to the main thread.
     */
    public Disposable subscribeFollow(BaseListAdapter<FeedItem, FeedItemViewHolder> source) {
        if (source.size() == 0) return null;

        return buildFollowStream(source.getItems()).

        observeOn(AndroidSchedulers.mainThread()).

        subscribe(new FeedItemConsumer(source) {
            @Override public void accept(FollowActions.FollowTarget target)
                    throws Throwable {
                // Mutates the shared UserBean relation in place, then rebinds only the row at
                // target.position with the "follow" payload. That position is the index the item
                // had when the targets were collected.
                target.user.getRelation().setSourceFollowed(false);

                source.notifyItemChanged(target.position, "follow");
            }
        });
    }

    public Observable<FollowActions.FollowTarget> buildFollowStream(
            List<FeedItem> sources) {
        // An empty list yields null, not an empty Observable, so callers must check before
        // chaining.
        if (sources.size() == 0) return null;

        // The list is emitted as one value. flatMap must yield single FollowTarget items, because
        // the filter takes one target at a time.
        return Observable.just(sources).

        map(new FollowMapper(0)).

        flatMap(new ListFlattener(0)).

        filter(new FollowableFilter(0));
    }

    public static List<FollowActions.FollowTarget> collectFollowTargets(
            List<FeedItem> list) throws Throwable {
        List<FollowActions.FollowTarget> targets = new ArrayList<FollowActions.FollowTarget>();

        // Looked up once per call; when it is null, items that are not ContentMediaBean are
        // skipped.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance()
                .navigation(FeedMediaVideoSearvice.class);
        int i = 0, count = list.size();
        for (; i < count; i++) {
            // instanceof is false for null content, so such items go to the service. Example: for
            // [media with user, item the service converts, media with null user], the result holds
            // positions 0 and 1.
            if (list.get(i).getContent() instanceof ContentMediaBean) {
                ContentMediaBean cmv = (ContentMediaBean) list
                        .get(i).getContent();
                if (cmv != null && cmv.getUser() != null) {
                    targets.add(new FollowActions.FollowTarget(i, cmv.getUser()));
                }
                // Media items never reach the service, even when they have no user.
                continue;
            }

            if (mediaService == null) continue;

            ContentMediaBean cmb = mediaService.toContentMedia(list.get(i));
            if (cmb != null && cmb.getUser() != null) {
                targets.add(new FollowActions.FollowTarget(i, cmb.getUser()));
            }
        }
        return targets;
    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is rethrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static class FollowableFilter implements
            Predicate<FollowActions.FollowTarget> {
        public FollowableFilter() {}

        // The argument is ignored.
        public FollowableFilter(int i) {}

        /**
         * Keeps a target only when its user and relation are present and the relation reports
         * following; all others are dropped from the stream.
         */
        @Override public boolean test(FollowActions.FollowTarget target)
                throws Throwable {
            return target.user != null && target.user.getRelation() != null &&
                    target.user.getRelation().isFollowing();
        }
    }

    /**
     * Subclasses supply accept; the adapter is kept so that callback can notify item changes.
     */
    public abstract static class FeedItemConsumer implements
            Consumer<FollowActions.FollowTarget> {

        public final BaseListAdapter<FeedItem, FeedItemViewHolder> source;

        public FeedItemConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> source) {
            this.source = source;
        }
    }

    /**
     * Pairs a list index with the user found at that index; both references are final.
     */
    public static class FollowTarget {

        public final int position;
        public final UserBean user;

        public FollowTarget(int position, UserBean user) {
            this.position = position;
            this.user = user;
        }

        public int getPosition() {
            return position;
        }

        public UserBean getUser() {
            return user;
        }
    }
}
