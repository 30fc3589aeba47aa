package com.yixia.module.common.bean.event;

/**
 * A video was put on or taken off the watch-later list.
 */
public class WatchLaterEvent {

    private final String mediaId;
    private final boolean watchLater;

    public WatchLaterEvent(String mediaId, boolean watchLater) {
        this.mediaId = mediaId;
        this.watchLater = watchLater;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isWatchLater() {
        return watchLater;
    }
}
