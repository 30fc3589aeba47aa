/*
 * Finds feed entries whose media relation is liked and clears that like flag in a list adapter.
 * findLikeTargets walks the feed list and pairs each index with a MediaRelationBean. The relation
 * comes from a ContentMediaVideoBean, or, for other items, from the ContentMediaBean that the
 * FeedMediaVideoSearvice found through ARouter produces. buildLikeStream emits the list once, maps
 * it with LikeMapper, which calls findLikeTargets, flattens it into single LikeTarget values and
 * keeps those LikeableFilter accepts. subscribeLike runs the stream over an adapter's items and
 * applies each target on the Android main thread.
 */
package feed;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.MediaRelationBean;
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

public class LikeActions {
    public static List<LikeActions.LikeTarget> findLikeTargets(List<FeedItem> list)
            throws Throwable {
        List<LikeActions.LikeTarget> targets = new ArrayList<LikeActions.LikeTarget>();

        // Resolved once per call; when it is null, non-video items are skipped.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance()
                .navigation(FeedMediaVideoSearvice.class);
        for (int i = 0, size = list.size(); i < size; i++) {
            // Only video content is read directly; null content fails instanceof and goes to the
            // service. Example: for [video with relation, item the service converts, video without
            // relation], the result holds positions 0 and 1.
            if (list.get(i).getContent() instanceof ContentMediaVideoBean) {
                ContentMediaVideoBean cmv = (ContentMediaVideoBean) list
                        .get(i).getContent();
                if (cmv != null && cmv.getRelation() != null) {
                    targets.add(new LikeActions.LikeTarget(i, cmv.getRelation()));
                }
                // Video items never reach the service, even without a relation.
                continue;
            }

            if (mediaService == null) continue;

            ContentMediaBean cmb = mediaService.toContentMedia(list.get(i));
            if (cmb != null && cmb.getRelation() != null) {
                targets.add(new LikeActions.LikeTarget(i, cmb.getRelation()));
            }
        }
        return targets;
    }

    /**
     * Returns null for an empty adapter; otherwise the caller owns the returned Disposable.
     * Upstream runs on the subscribing thread and the consumer runs on the main thread.
     */
    public Disposable subscribeLike(BaseListAdapter<FeedItem, FeedItemViewHolder> source) {
        if (source.size() == 0) return null;

        return buildLikeStream(source.getItems()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new LikeItemConsumer(source) {
                    @Override public void accept(LikeActions.LikeTarget target)
                            throws Throwable {
                        // Clears the like flag on the shared relation object, then rebinds only
                        // that row with the "like" payload.
                        target.relation.setLike(false);

                        source.notifyItemChanged(target.position, "like");
                    }
                });
    }

    public Observable<LikeActions.LikeTarget> buildLikeStream(List<FeedItem> sources) {
        // An empty list yields null, not an empty Observable.
        if (sources.size() == 0) return null;

        // flatMap must yield single LikeTarget items, because the filter takes one target at a
        // time.
        return Observable.just(sources).
                map(new LikeMapper(0)).
                flatMap(new ListFlattener(0)).
                filter(new LikeableFilter(0));
    }

    /**
     * Wraps findLikeTargets so its declared Throwable propagates unchecked through sneakyThrow.
     */
    public static List<LikeActions.LikeTarget> collectLikeTargets(List<FeedItem>
            list) {
        try {
            return findLikeTargets(list);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the Throwable is rethrown as is.
        throw (T) thrown;
    }

    public static class LikeableFilter
            implements Predicate<LikeActions.LikeTarget> {
        public LikeableFilter() {}

        // The argument is ignored.
        public LikeableFilter(int i) {}

        /**
         * Passes only targets whose relation exists and reports a like.
         */
        @Override public boolean test(LikeActions.LikeTarget target)
                throws Throwable {
            return target.relation != null && target.relation.isLike();
        }
    }

    /**
     * Holds the adapter so the subclass's accept can notify row changes.
     */
    public abstract static class LikeItemConsumer implements
            Consumer<LikeActions.LikeTarget> {

        public final BaseListAdapter<FeedItem, FeedItemViewHolder> source;

        public LikeItemConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> source) {
            this.source = source;
        }
    }

    /**
     * Pairs a list index with the relation found there; both references are final.
     */
    public static class LikeTarget {

        public final int position;
        public final MediaRelationBean relation;

        public LikeTarget(int position, MediaRelationBean relation) {
            this.position = position;
            this.relation = relation;
        }

        public int getPosition() {
            return position;
        }

        public MediaRelationBean getRelation() {
            return relation;
        }
    }
}
