package com.yixia.module.video.core.dao;

import com.yixia.module.common.bean.MediaVideoBean;
import com.yixia.module.common.bean.VideoSourceBean;

/**
 * What the list players last started: the list position, the video and its chosen source. The
 * list pages read the position to find the row whose player they pause.
 */
public final class PlaySession {

    private static final PlaySession DEFAULT = new PlaySession();

    private int position = -1;

    private MediaVideoBean video;

    private VideoSourceBean source;

    public static PlaySession getDefault() {
        return DEFAULT;
    }

    public synchronized void setPlayback(int position, MediaVideoBean video, VideoSourceBean source) {
        this.position = position;
        this.video = video;
        this.source = source;
    }

    public synchronized int getPosition() {
        return position;
    }
}
