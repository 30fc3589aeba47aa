/*
 * Gson-mapped identity of a reported item. Its four string fields are each serialized under their
 * own field name and have plain getters and setters.
 */
package app.video.report;

import com.google.gson.annotations.SerializedName;

public class ReportIdentity {

    /**
     * 媒体ID
     */
    @SerializedName("videoId")
    public String videoId;

    @SerializedName("contentId")
    public String contentId;

    /**
     * 媒体类型
     */
    @SerializedName("mediaType")
    public String mediaType;

    /**
     * 类型
     */
    @SerializedName("type")
    public String type;

    /**
     * Every field starts null until a setter fills it.
     */
    public ReportIdentity() {
    }

    public String getContentId() {
        return contentId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getType() {
        return type;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * The int argument is never read, so this builds the same empty object as the no-argument
     * constructor.
     */
    public ReportIdentity(int ignored) {
    }
}
