package event;

/**
 * A video's like changed: its id, whether it is liked now, the new count, and whether the button
 * plays its animation (the user's own tap).
 */
public class LikeEvent {

    private final String mediaId;
    private final boolean liked;
    private final long count;
    private final boolean needAnim;

    public LikeEvent(String mediaId, boolean liked, long count, boolean needAnim) {
        this.mediaId = mediaId;
        this.liked = liked;
        this.count = count;
        this.needAnim = needAnim;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isLiked() {
        return liked;
    }

    public long getCount() {
        return count;
    }

    public boolean needAnim() {
        return needAnim;
    }
}
