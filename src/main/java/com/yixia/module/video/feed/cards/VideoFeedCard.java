/*
 * Base for feed cards that show a video. On bind it caches the item's media and log data and sends
 * one "event_clientshow" impression per FeedItem, then marks the item so rebinding it sends no
 * second report. Subclasses can add fields in onInitDisplayReport before the report goes out.
 * Clicks go to the listener set through setClickProtocol. Requests added to disposables are
 * cleared when the view is recycled.
 */
package com.yixia.module.video.feed.cards;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.video.report.ShowReportData;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.LogData;
import com.yixia.module.common.core.feed.FeedItemViewHolder;

import java.util.List;

import analytics.Analytics;

import feed.FeedItem;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import recycler.click.RecyclerItemClickListener;

public abstract class VideoFeedCard extends FeedItemViewHolder {

    protected ContentMediaVideoBean mMedia;
    protected int position;
    protected LogData mLogData;
    /**
     * Requests started from this card's buttons.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();
    private RecyclerItemClickListener clickProtocol;

    public VideoFeedCard(@NonNull View itemView) {
        super(itemView);
    }

    public final void reportClientShow() {
        // No report is built until a bind has supplied both the media and the log data.
        if (mMedia == null || mLogData == null) {
            return;
        }
        ShowReportData showReportData = new ShowReportData(mMedia.getId(), mMedia.getId(), mMedia.getImpressionId());
        showReportData.position = position;
        showReportData.source = mLogData.getSource();
        showReportData.loadCount = mLogData.getPage();
        showReportData.refreshCount = mLogData.getReloadCount();
        // For source 5 the log keyword is sent as channelId, and for source 7 it is sent as
        // keyword. Other sources send neither field.
        if (mLogData.getSource() == 5) {
            showReportData.channelId = mLogData.getKeyword();
        } else if (mLogData.getSource() == 7) {
            showReportData.keyword = mLogData.getKeyword();
        }
        // The subclass hook runs before Analytics.report, so any fields it sets are included in
        // the event.
        onInitDisplayReport(showReportData);
        Analytics.report(1, "event_clientshow", showReportData);
    }

    @Override public void onViewRecycled() {
        super.onViewRecycled();
        // clear() disposes pending requests but leaves the container usable for the next bind.
        disposables.clear();
    }

    @Override public void onBindItemData(@NonNull FeedItem item, int position, @NonNull List<Object> payloads) {
        // This cast assumes the item's content is a ContentMediaVideoBean; any other type throws
        // ClassCastException.
        mMedia = (ContentMediaVideoBean) item.getContent();
        mLogData = item.getLogData();
        // The flag is stored on the item, so it survives holder recycling. It is also set when
        // reportClientShow returned early because data was missing.
        if (!item.isClientShow()) {
            reportClientShow();
            item.setClientShow(true);
        }
    }

    /**
     * Empty by default; override it to fill extra ShowReportData fields.
     */
    public void onInitDisplayReport(ShowReportData showReportData) {

    }

    public void setClickProtocol(RecyclerItemClickListener clickProtocol) {
        this.clickProtocol = clickProtocol;
    }

    /**
     * Hands a click on this card to the adapter's listener; nothing happens while none is set.
     */
    public void onItemClick(int which, RecyclerView.ViewHolder holder, View view) {
        if (clickProtocol != null) {
            clickProtocol.onItemClick(which, holder, view);
        }
    }

    public VideoFeedCard(View itemView, int ignored) {
        super(itemView);
    }
}
