/*
 * Applies a comment-count change to every feed row whose media id matches a CommentEvent. The
 * adapter's item list is wrapped in a one-element Observable. CommentMapFunction turns it into
 * IndexedMedia entries via mapMediaItems, and ListFlattener emits those entries one by one.
 * CommentIdPredicate keeps only matching ids, and on the Android main thread the consumer writes
 * the new count and notifies the adapter at the recorded position. For items whose content is
 * itself a ContentMediaBean, the consumer's write lands on the bean held by that item.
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

import event.CommentEvent;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper for handling comment-related feed updates in RecyclerView lists.
 */
public class CommentFeedHelper {

    /**
     * Calls mapMediaItems but lets its checked Throwable escape undeclared. The catch hands the
     * throwable to rethrow, which throws the same object unchanged, so callers see the original
     * exception rather than a wrapper.
     */
    public static List<CommentFeedHelper.IndexedMedia> mapMediaItemsSafely(final List<FeedItem> items) {
        try {
            return CommentFeedHelper.mapMediaItems(items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Pairs each feed item holding media with its index in the list, keeping list order. Null
     * content is skipped, and a ContentMediaBean is used as is. Any other content is converted
     * through the service, and the item is dropped if no service is registered or the conversion
     * gives null. Example: contents [bean A, null, X converting to B] give (0, A) and (2, B).
     */
    public static List<CommentFeedHelper.IndexedMedia> mapMediaItems(List<FeedItem> items) throws Throwable {
        List<CommentFeedHelper.IndexedMedia> indexedMedia = new ArrayList<>();
        int length = items.size();
        // Looked up once per call, before the loop, and reused for every item that needs
        // conversion.
        FeedMediaVideoSearvice mediaService = ARouter.getInstance().navigation(FeedMediaVideoSearvice.class);
        Object data = null;

        for(int i = 0; i < length; ++i) {
            data = items.get(i).getContent();
            if (data != null) {
                if (data instanceof ContentMediaBean) {
                    indexedMedia.add(new IndexedMedia(i, (ContentMediaBean)data));
                } else if (null != mediaService) {
                    ContentMediaBean mediaBean = mediaService.toContentMedia(items.get(i));
                    if (mediaBean != null) {
                        indexedMedia.add(new IndexedMedia(i, mediaBean));
                    }
                }
            }
        }

        return indexedMedia;
    }

    /**
     * Updates the comment count of the adapter items whose media id matches the event.
     *
     * @param feedPage Current feed adapter.
     * @param params Comment event payload.
     * @return Disposable of the update, or null when the adapter is empty or the event has no media id.
     */
    public Disposable subscribeComment(final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, final CommentEvent params) {
        // With an empty adapter or an event without a media id, nothing is subscribed and null is
        // returned, so callers must check for null before disposing.
        if (feedPage.size() == 0 || null == params.getMediaId()) {
            return null;
        }

        // No subscribeOn is applied, so mapping, flattening and filtering run on the calling
        // thread; only delivery to the consumer moves to the main thread, where the adapter is
        // changed.
        return buildCommentFlow(feedPage.getItems(), params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CommentFeedHelper.CommentConsumer(feedPage, params) {
                    @Override
                    public void accept(CommentFeedHelper.IndexedMedia indexedMedia) throws Throwable {
                        // Writes the event's count as the new value rather than adding to the old
                        // one; every row with the matching id gets the same count.
                        indexedMedia.getMedia().getStats().setCommentNum(this.commentParams.getCount());
                        // The position is the item's index at mapping time, so the notified row is
                        // the changed one only if the list was not reordered before delivery.
                        this.feedPage.notifyItemChanged(indexedMedia.getPosition(), "comment");
                    }
                });
    }


    /**
     * Builds an indexed observable for comment updates.
     *
     * @param items Feed items to inspect.
     * @param params Comment event payload.
     * @return Observable of indexed media entries filtered by media id, or null when inputs are invalid.
     */
    public Observable<CommentFeedHelper.IndexedMedia> buildCommentFlow(List<FeedItem> items, CommentEvent params) {
        if (items.size() == 0 || null == params.getMediaId()) {
            return null;
        }

        // Each stage depends on the one before it: the map must output a List for ListFlattener,
        // and the filter needs IndexedMedia elements.
        return Observable.just(items)
                .map(new CommentMapFunction(0))
                .flatMap(new ListFlattener(0))
                .filter(new CommentIdPredicate(params.getMediaId()));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class CommentIdPredicate implements Predicate<CommentFeedHelper.IndexedMedia> {
        public final String targetId;

        public CommentIdPredicate(String targetId) {
            this.targetId = targetId;
        }

        @Override
        public boolean test(CommentFeedHelper.IndexedMedia indexedMedia) throws Throwable {
            // targetId is non-null here because the builder checks getMediaId before creating this
            // predicate; a media with a null id simply fails to match, and duplicates of the same
            // id all pass.
            return this.targetId.equals(indexedMedia.getMedia().getId());
        }
    }

    /**
     * Subclassed anonymously in subscribeComment; it only carries the adapter and the event into
     * accept.
     */
    public abstract static class CommentConsumer implements Consumer<CommentFeedHelper.IndexedMedia> {
        public final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage;
        public final CommentEvent commentParams;

        public CommentConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, CommentEvent commentParams) {
            this.feedPage = feedPage;
            this.commentParams = commentParams;
        }
    }

    /**
     * position is the index in the item list at mapping time; media is the bean whose stats the
     * consumer changes.
     */
    public static class IndexedMedia {
        public final int position;
        public final ContentMediaBean media;

        public IndexedMedia(int position, ContentMediaBean media) {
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
