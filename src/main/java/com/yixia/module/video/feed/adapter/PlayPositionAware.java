/*
 * Lets callers read and set which adapter row is currently the playing one.
 */
package com.yixia.module.video.feed.adapter;

public interface PlayPositionAware {
    public int playPosition();

    public void setPlayPosition(int position);
}
