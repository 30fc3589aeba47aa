package com.yixia.know.library.event;

/**
 * A topic's collect state changed: its id, whether it is collected now, the new count, and
 * whether the button plays its animation.
 */
public class ThemeCollectEvent {

    private final String id;
    private final boolean collect;
    private final long collectCount;
    private final boolean needAnim;

    public ThemeCollectEvent(String id, boolean collect, long collectCount, boolean needAnim) {
        this.id = id;
        this.collect = collect;
        this.collectCount = collectCount;
        this.needAnim = needAnim;
    }

    public String getId() {
        return id;
    }

    public boolean isCollect() {
        return collect;
    }

    public long getCollectCount() {
        return collectCount;
    }

    public boolean needAnim() {
        return needAnim;
    }
}
