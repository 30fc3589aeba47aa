package com.yixia.module.common.core.feed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import feed.FeedItem;

/**
 * ViewHolder of a feed row; the adapter hands it the row's FeedItem.
 */
public abstract class FeedItemViewHolder extends RecyclerView.ViewHolder {

    public FeedItemViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Binds the item at position. Empty payloads mean a full bind; otherwise they name the parts
     * to refresh ("like", "follow", "play_stop", …).
     */
    public abstract void onBindItemData(@NonNull FeedItem item, int position, @NonNull List<Object> payloads);

    /**
     * Called when the adapter recycles this holder.
     */
    public void onViewRecycled() {
    }
}
