/*
 * Binds FeedItem rows by handing each item to its FeedItemViewHolder, and tells holders when they
 * are recycled so they can release per-row state.
 */
package com.yixia.module.video.feed.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.core.BaseListAdapter;
import com.yixia.module.common.core.feed.FeedItemViewHolder;

import java.util.List;

import feed.FeedItem;

public abstract class VideoFeedAdapter extends BaseListAdapter<FeedItem, FeedItemViewHolder> {

    public VideoFeedAdapter() {
        super(0);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Holders of any other type are not notified when they are recycled.
        if (holder instanceof FeedItemViewHolder) {
            FeedItemViewHolder viewHolder = (FeedItemViewHolder) holder;
            viewHolder.onViewRecycled();
        }
    }

    @Override
    public void onBindItemViewHolder(@NonNull FeedItemViewHolder holder, int itemType, int position, @NonNull List<Object> payloads) {
        FeedItem item = getItem(position);
        // If getItem returns null, binding is skipped and the holder keeps whatever it showed
        // before.
        if (item == null) {
            return;
        }
        holder.onBindItemData(item, position, payloads);
    }

    /**
     * The argument is unused; both constructors pass 0 to BaseListAdapter.
     */
    public VideoFeedAdapter(int ignored) {
        super(0);
    }
}
