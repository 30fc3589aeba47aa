package event;

/**
 * A video's collect (favourite) state changed: its id, whether it is collected now, the new
 * count, and whether the button plays its animation (the user's own tap).
 */
public class ContentStatus {

    private final String mediaId;
    private final boolean collect;
    private final long count;
    private final boolean needAnim;

    public ContentStatus(String mediaId, boolean collect, long count, boolean needAnim) {
        this.mediaId = mediaId;
        this.collect = collect;
        this.count = count;
        this.needAnim = needAnim;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isCollect() {
        return collect;
    }

    public long getCount() {
        return count;
    }

    public boolean needAnim() {
        return needAnim;
    }
}
