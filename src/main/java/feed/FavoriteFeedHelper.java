/*
 * Applies a favorite state change to every feed row whose media id matches a ContentStatus event.
 * The adapter's items are mapped inline into FavoriteFeedHelper.FavoriteIndexedMedia entries,
 * flattened by ListFlattener and filtered by FavoriteIdPredicate. On the main thread, the consumer
 * sets both the collect flag and the collect count on each match, then notifies that row with the
 * "favorites" payload. The mapping follows the same skip and convert rules as the other feed
 * helpers, but it is written as an anonymous Function instead of a static method.
 */
package feed;

import io.reactivex.rxjava3.core.Observable;

import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.core.BaseListAdapter;
import com.yixia.module.common.core.feed.FeedItemViewHolder;
import com.yixia.module.common.interfaces.FeedMediaVideoSearvice;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

import io.reactivex.rxjava3.disposables.Disposable;

import feed.FeedItem;

import event.ContentStatus;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper for handling favorite/unfavorite updates in RecyclerView lists.
 */
public class FavoriteFeedHelper {

    /**
     * Returns null without subscribing when the adapter is empty or the event has no media id;
     * otherwise it returns the live Disposable, which the caller owns and should dispose.
     */
    public Disposable subscribeFavorite(final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, final ContentStatus params) {
        if (feedPage.size() == 0 || null == params.getMediaId()) {
            return null;
        }


        // Mapping runs on the calling thread because no subscribeOn is set; only the consumer runs
        // on the main thread.
        return buildFavoriteFlow(feedPage.getItems(), params)
               .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavoriteFeedHelper.FavoriteConsumer(feedPage, params) {
                    @Override
                    public void accept(FavoriteFeedHelper.FavoriteIndexedMedia indexedMedia) throws Throwable {
                        // Both the relation flag and the stats count are taken straight from the
                        // event, so unfavoriting with count 4 leaves collect false and collectNum
                        // 4.
                        indexedMedia.getMedia().getRelation().setCollect(this.favoriteParams.isCollect());
                        indexedMedia.getMedia().getStats().setCollectNum(this.favoriteParams.getCount());
                        // "favorites" is also the payload UnfavoriteFeedHelper sends, so both
                        // paths notify rows in the same way.
                        this.feedPage.notifyItemChanged(indexedMedia.getPosition(), "favorites");
                    }
                });
    }

    /**
     * Builds an indexed observable for favorite updates.
     *
     * @param items Feed items to inspect.
     * @param params Favorite state change payload.
     * @return Observable of indexed media entries filtered by media id, or null when inputs are invalid.
     */
    public Observable<FavoriteFeedHelper.FavoriteIndexedMedia> buildFavoriteFlow(List<FeedItem> items, ContentStatus params) {
        if (items.size() == 0 || null == params.getMediaId()) {
            return null;
        }

        // Builds the index list: null content is skipped, a ContentMediaBean is taken directly,
        // and other content is converted through the service found by ARouter. Example: three
        // items where only index 2 converts successfully give a single entry at position 2.
        return Observable.just(items).map(new Function<List<FeedItem>, List<FavoriteIndexedMedia>>() {
            public List<FavoriteIndexedMedia> apply(List<FeedItem> items) throws Throwable {
                int length = items.size();
                List<FavoriteIndexedMedia> indexedMedia = new ArrayList<>();
                // Resolved once per mapping and reused for every row that needs conversion.
                FeedMediaVideoSearvice mediaService = ARouter.getInstance().navigation(FeedMediaVideoSearvice.class);

                for(int i = 0; i < length; ++i) {
                    Object data = items.get(i).getContent();
                    if (data != null) {
                        if (data instanceof ContentMediaBean) {
                            if ((ContentMediaBean)items.get(i).getContent() != null) {
                                indexedMedia.add(new FavoriteFeedHelper.FavoriteIndexedMedia(i, (ContentMediaBean)items.get(i).getContent()));
                            }
                        } else if (null != mediaService) {
                            ContentMediaBean mediaBean = mediaService.toContentMedia(items.get(i));
                            if (mediaBean != null) {
                                indexedMedia.add(new FavoriteIndexedMedia(i, mediaBean));
                            }
                        }
                    }
                }

                return indexedMedia;
            }
        })
                .flatMap(new ListFlattener(0))

                .filter(new FavoriteFeedHelper.FavoriteIdPredicate(params.getMediaId()));
    }

    /**
     * The id is compared with String.equals on the non-null target, so a media with a null id is
     * never matched.
     */
    public static class FavoriteIdPredicate implements Predicate<FavoriteFeedHelper.FavoriteIndexedMedia> {
        public final String targetId;

        public FavoriteIdPredicate(String targetId) {
            this.targetId = targetId;
        }

        @Override
        public boolean test(FavoriteIndexedMedia indexedMedia) throws Throwable {
            return this.targetId.equals(indexedMedia.getMedia().getId());
        }
    }

    /**
     * Base for the anonymous consumer in subscribeFavorite; it holds the adapter and the event
     * that accept reads.
     */
    public abstract static class FavoriteConsumer implements Consumer<FavoriteIndexedMedia> {
        public final BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage;
        public final ContentStatus favoriteParams;

        public FavoriteConsumer(BaseListAdapter<FeedItem, FeedItemViewHolder> feedPage, ContentStatus favoriteParams) {
            this.feedPage = feedPage;
            this.favoriteParams = favoriteParams;
        }
    }


    /**
     * Keeps the list index next to the bean, so the consumer can notify the exact row after
     * filtering has removed the other entries.
     */
    public static class FavoriteIndexedMedia {
        public final int position;
        public final ContentMediaBean media;

        public FavoriteIndexedMedia(int position, ContentMediaBean media) {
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
