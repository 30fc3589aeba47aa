/*
 * Immutable carrier of a video's id and its new comment count, filled once by the constructor and
 * read through two getters.
 */
package event;

/**
 * A video's comment count changed.
 */
public class CommentEvent {

    private final String mediaId;
    private final long count;

    public CommentEvent(String mediaId, long count) {
        this.mediaId = mediaId;
        this.count = count;
    }

    public String getMediaId() {
        return mediaId;
    }

    public long getCount() {
        return count;
    }
}
