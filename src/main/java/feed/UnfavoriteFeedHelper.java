/*
 * Clears the favorite flag on every feed row whose media is currently marked as collected, without
 * matching any id. mapRelationItems indexes the MediaRelationBean of each item's media, either
 * taken directly or converted through the service. The flow flattens that list and keeps only the
 * relations where isCollect is true. On the main thread, the consumer sets collect to false and
 * notifies the row with "favorites". Rows that are already uncollected are filtered out, so they
 * are not notified again.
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

/**
 * Helper for unfavorite-specific feed updates (ContentMediaBean relation).
 */
public class UnfavoriteFeedHelper {
    /**
     * Runs mapRelationItems without a throws clause; its Throwable reaches the caller unchanged
     * through rethrow.
     */
    public static List<IndexedRelation> mapRelationItemsSafely(final List<FeedItem> items) {
        try {
            return UnfavoriteFeedHelper.mapRelationItems(items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Pairs each item's relation bean with its index. Unlike the other mappers, null content is
     * not skipped first: it fails the instanceof test and, when the service exists, is passed to
     * toContentMedia. A missing bean or relation drops the item. Example: [A collected, B not
     * collected] gives (0, relA) and (1, relB), and the filter later keeps only (0, relA).
     */
    public static List<IndexedRelation> mapRelationItems(List<FeedItem> items) throws Throwable {

        List<IndexedRelation> indexedRelations = new ArrayList<>();
        final int length = items.size();
        // Looked up once per call and reused for every item that is not a ContentMediaBean.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance().navigation(FeedMediaVideoSearvice.class);

        for(int i = 0; i < length; ++i) {
            if (items.get(i).getContent() instanceof ContentMediaBean) {
                ContentMediaBean mediaBean = (ContentMediaBean)items.get(i).getContent();
                MediaRelationBean relationBean = mediaBean == null ? null : mediaBean.getRelation();
                if (null != relationBean) {
                    indexedRelations.add(new IndexedRelation(i, relationBean));
                }
            } else if (null != mediaService) {
                ContentMediaBean mediaBean = mediaService.toContentMedia(items.get(i));
                MediaRelationBean relationBean = mediaBean == null ? null : mediaBean.getRelation();
                if (null != relationBean) {
                    indexedRelations.add(new IndexedRelation(i, relationBean));
                }
            }
        }


        return indexedRelations;
    }

    public Disposable subscribeUnfavorite(final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage) {
        // Only an empty adapter stops the update; with no event, there is no id check.
        if (feedPage.size() == 0) {
            return null;
        }

        // Mapping runs synchronously on the calling thread, and only the consumer runs on the main
        // thread.
        return buildUnfavoriteFlow(feedPage.getItems())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UnfavoriteFeedHelper.UnfavoriteConsumer(feedPage) {
                    @Override
                    public void accept(UnfavoriteFeedHelper.IndexedRelation relation) throws Throwable {
                        // Only the relation flag is changed here; unlike FavoriteFeedHelper, the
                        // collect count is left alone.
                        relation.getRelation().setCollect(false);
                        // The same payload string that FavoriteFeedHelper sends, at the index
                        // recorded during mapping.
                        feedPage.notifyItemChanged(relation.getPosition(), "favorites");
                    }
                });
    }

    /**
     * Builds an indexed observable for all favorite relations that should be cleared.
     *
     * @param items Feed items to inspect.
     * @return Observable of indexed relations where favorite is true, or null when inputs are invalid.
     */
    public Observable<UnfavoriteFeedHelper.IndexedRelation> buildUnfavoriteFlow(List<FeedItem> items) {
        if (items.size() == 0) {
            return null;
        }

        // RelationMapFunction must output a List for ListFlattener, and UnfavoriteFilter then
        // tests each single IndexedRelation.
        return Observable.just(items)
                .map(new RelationMapFunction(0))
                .flatMap(new ListFlattener(0))
                .filter(new UnfavoriteFeedHelper.UnfavoriteFilter(0));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable unchanged. Callers write throw rethrow(t) so the compiler
        // treats the branch as ending.
        throw (T) thrown;
    }

    public static class UnfavoriteFilter implements Predicate<IndexedRelation> {
        public UnfavoriteFilter() {
        }

        @Override
        public boolean test(IndexedRelation relation) throws Throwable {
            // Keeps only relations currently marked as collected, so a row whose flag is already
            // false is neither changed nor notified.
            return relation.getRelation() != null && relation.getRelation().isCollect();
        }

        public UnfavoriteFilter(int i) {
        }
    }

    /**
     * Carries the adapter into the anonymous accept in subscribeUnfavorite; no event is needed
     * because every collected row is cleared.
     */
    public abstract static class UnfavoriteConsumer implements Consumer<IndexedRelation> {
        public final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage;

        public UnfavoriteConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage) {
            this.feedPage = feedPage;
        }
    }

    /**
     * Holds the row index and the relation bean that the consumer changes.
     */
    public static class IndexedRelation {
        public final int position;
        public final MediaRelationBean relation;

        public IndexedRelation(int position, MediaRelationBean relation) {
            this.position = position;
            this.relation = relation;
        }

        public int getPosition() {
            return this.position;
        }

        public MediaRelationBean getRelation() {
            return this.relation;
        }
    }
}
