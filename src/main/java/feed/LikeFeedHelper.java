/*
 * Applies a like change to every feed row whose media id matches a LikeEvent. mapLikeItems indexes
 * each item's ContentMediaBean, either taken directly or converted through the service.
 * LikeMapFunction feeds that list into the flow, ListFlattener emits its entries, and
 * LikeIdPredicate keeps the matching ids. On the main thread, the consumer sets the like flag and
 * like count on each match and notifies that row with the "like" payload.
 */
package feed;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.core.BaseListAdapter;
import com.yixia.module.common.core.feed.FeedItemViewHolder;
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import feed.FeedItem;

import event.LikeEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper for handling like/unlike updates in RecyclerView lists.
 */
public class LikeFeedHelper {

    /**
     * Same mapping as mapLikeItems, but with no throws clause. A Throwable from the mapping passes
     * through rethrow unchanged.
     */
    public static List<IndexedLikeMedia> mapLikeItemsSafely(final List<FeedItem> items) {
        try {
            return LikeFeedHelper.mapLikeItems(items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Builds the list of (index, media) pairs in list order. Null content is skipped, a
     * ContentMediaBean is used as is, and other content is converted when the service exists, with
     * a null result dropped. Example: [bean A, X with no service] with no service registered gives
     * only (0, A).
     */
    public static List<LikeFeedHelper.IndexedLikeMedia> mapLikeItems(List<FeedItem> items) throws Throwable {
        int length = items.size();
        List<LikeFeedHelper.IndexedLikeMedia> indexedMedia = new ArrayList<>();
        Object data = null;
        // Resolved once per call and shared by every conversion in the loop.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance().navigation(FeedMediaVideoSearvice.class);

        for(int i = 0; i < length; ++i) {
            data = items.get(i).getContent();
            if (data != null) {
                if (data instanceof ContentMediaBean) {
                    indexedMedia.add(new LikeFeedHelper.IndexedLikeMedia(i, (ContentMediaBean) data));
                } else if (null != mediaService) {
                    ContentMediaBean mediaBean = mediaService.toContentMedia(items.get(i));
                    if (mediaBean != null) {
                        indexedMedia.add(new IndexedLikeMedia(i, mediaBean));
                    }
                }
            }
        }

        return indexedMedia;
    }

    /**
     * Updates the like relation and count of the adapter items whose media id matches the event.
     *
     * @param feedPage Current feed adapter.
     * @param params Like event payload.
     * @return Disposable of the update, or null when the adapter is empty or the event has no media id.
     */
    public Disposable subscribeLike(final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, final LikeEvent params) {
        // With an empty adapter or an event without a media id, the method returns null and
        // nothing is subscribed.
        if (feedPage.size() == 0 || null == params.getMediaId()) {
            return null;
        }

        // Mapping and filtering run on the caller's thread; observeOn moves only the consumer's
        // adapter updates onto the main thread.
        return buildLikeFlow(feedPage.getItems(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LikeFeedHelper.LikeConsumer(feedPage, params) {
                    @Override
                    public void accept(LikeFeedHelper.IndexedLikeMedia indexedMedia) throws Throwable {
                        // Like state and count come straight from the event as absolute values. An
                        // event with liked true and count 10 sets exactly those values on each
                        // matching bean.
                        indexedMedia.getMedia().getRelation().setLike(this.likeParams.isLiked());
                        indexedMedia.getMedia().getStats().setLikeNum(this.likeParams.getCount());
                        // Uses the index recorded at mapping time, so the notified row is right
                        // only while the adapter's list keeps the same order.
                        this.feedPage.notifyItemChanged(indexedMedia.getPosition(), "like");
                    }
                });
    }


    /**
     * Builds an indexed observable for like updates.
     *
     * @param items Feed items to inspect.
     * @param params Like event payload.
     * @return Observable of indexed media entries filtered by media id, or null when inputs are invalid.
     */
    public Observable<LikeFeedHelper.IndexedLikeMedia> buildLikeFlow(List<FeedItem> items, LikeEvent params) {
        if (items.size() == 0 || null == params.getMediaId()) {
            return null;
        }

        // The order map, flatMap, filter is required: ListFlattener needs the List from
        // LikeMapFunction, and the predicate needs single entries.
        return Observable.just(items).map(new LikeMapFunction(0)).flatMap(new ListFlattener(0))
                .filter(new LikeFeedHelper.LikeIdPredicate(params.getMediaId()));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given Throwable as is. The return type only lets callers end a branch with
        // throw rethrow(t).
        throw (T) thrown;
    }

    public static class LikeIdPredicate implements Predicate<LikeFeedHelper.IndexedLikeMedia> {
        public final String targetId;

        public LikeIdPredicate(String targetId) {
            this.targetId = targetId;
        }

        @Override
        public boolean test(LikeFeedHelper.IndexedLikeMedia indexedMedia) throws Throwable {
            // targetId is checked non-null before this predicate is built; media with a null id
            // never match, and every duplicate with the same id passes.
            return this.targetId.equals(indexedMedia.getMedia().getId());
        }
    }

    /**
     * Holds the adapter and the event for the anonymous consumer in subscribeLike.
     */
    public abstract static class LikeConsumer implements Consumer<LikeFeedHelper.IndexedLikeMedia> {
        public final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage;
        public final LikeEvent likeParams;

        public LikeConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, LikeEvent likeParams) {
            this.feedPage = feedPage;
            this.likeParams = likeParams;
        }
    }

    /**
     * Pairs the row index with the bean that the like update changes.
     */
    public static class IndexedLikeMedia {
        public final int position;
        public final ContentMediaBean media;

        public IndexedLikeMedia(int position, ContentMediaBean media) {
            this.position = position;
            this.media = media;
        }

        public ContentMediaBean getMedia() {
            return this.media;
        }

        public int getPosition() {
            return this.position;
        }
    }


}
