/*
 * Keeps track of which feed row is playing and makes RecyclerView rebind rows when that changes,
 * on top of the item binding done by VideoFeedAdapter. stopPlay sends a "play_stop" payload to the
 * old row only. playPosition(int, boolean) rebinds every row. The lifecycle is only stored, for
 * subclasses to use.
 */
package com.yixia.module.video.feed.adapter;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.yixia.module.common.core.feed.FeedItemViewHolder;

public abstract class FeedPlayAdapter extends VideoFeedAdapter implements PlayPositionAware {
    /**
     * Starts at NO_POSITION (-1), so stopPlay sends no notification until a row has been chosen.
     */
    protected int playPosition = RecyclerView.NO_POSITION;
    protected final Lifecycle lifecycle;

    public FeedPlayAdapter(Lifecycle lifecycle) {
        // The argument is ignored, because VideoFeedAdapter(int) always passes 0 to its base.
        super(0);
        this.lifecycle = lifecycle;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof FeedItemViewHolder) {
            FeedItemViewHolder viewHolder = (FeedItemViewHolder) holder;
            viewHolder.onViewRecycled();
        }
    }

    @Override
    public int playPosition() {
        return playPosition;
    }

    @Override
    public void setPlayPosition(int position) {
        this.playPosition = position;
    }

    public void stopPlay() {
        if (playPosition >= 0) {
            // The payload lets the holder do a partial rebind that stops playback instead of a
            // full rebind.
            notifyItemChanged(playPosition, "play_stop");
        }
        // Reset after notifying, so a second stopPlay call does nothing.
        playPosition = RecyclerView.NO_POSITION;
    }

    public void playPosition(int position,boolean force) {
        // The same position is skipped unless force is set, which avoids a needless full rebind.
        if (!force && playPosition == position) {
            return;
        }
        playPosition = position;
        // A full rebind updates both the row that was playing and the new one, since the old
        // position is not notified on its own.
        notifyDataSetChanged();
    }
}
