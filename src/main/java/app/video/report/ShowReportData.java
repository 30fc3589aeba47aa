/*
 * Gson-mapped exposure record for one shown item: its ids, media type, list position, refresh and
 * load-more counters, channel, search keyword, source and exposure duration. The constructor sets
 * the three ids and fixes the media type to 1. The other fields keep their defaults (0 or null)
 * until their setters run, and setSourceAndChannel sets the source and channel together.
 */
package app.video.report;

import com.google.gson.annotations.SerializedName;

public class ShowReportData {

    /**
     * 媒体ID
     */
    @SerializedName("mediaId")
    public String mediaId;

    /**
     * 内容ID
     */
    @SerializedName("videoId")
    public String videoId;

    /**
     * 媒体类型
     */
    @SerializedName("mediaType")
    public int mediaType;

    /**
     * 手动刷新次数
     */
    @SerializedName("refreshCount")
    public int refreshCount;

    /**
     * 加载更多次数
     */
    @SerializedName("loadCount")
    public int loadCount;

    /**
     * 所属频道
     */
    @SerializedName("channelId")
    public String channelId;

    /**
     * 唯一行为Id
     */
    @SerializedName("impressionId")
    public String impressionId;

    /**
     * 搜索时的关键字
     */
    @SerializedName("keyword")
    public String keyword;

    /**
     * 位置
     */
    @SerializedName("loc")
    public int position;

    /**
     * 来源
     */
    @SerializedName("source")
    public int source;

    /**
     * Serialized as "exp_duration" and defaults to 0 when never set.
     */
    @SerializedName("exp_duration")
    public long expDuration;

    /**
     * videoId comes before mediaId here, the reverse of their field order; both are Strings, so
     * the compiler will not catch swapped arguments.
     */
    public ShowReportData(String videoId,String mediaId,String impressionId){
        // Every object built here starts with media type 1; only setMediaType changes it.
        this.mediaType=1;
        this.videoId=videoId;
        this.mediaId=mediaId;
        this.impressionId=impressionId;
    }

    public String getChannelId() {
        return channelId;
    }

    public long getExpDuration() {
        return expDuration;
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getLoadCount() {
        return loadCount;
    }

    public int getPosition() {
        return position;
    }

    public int getRefreshCount() {
        return refreshCount;
    }

    public int getSource() {
        return source;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setExpDuration(long expDuration) {
        this.expDuration = expDuration;
    }

    /**
     * The parameter is named impressId but fills impressionId.
     */
    public void setImpressionId(String impressId) {
        this.impressionId = impressId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setLoadCount(int loadCount) {
        this.loadCount = loadCount;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setRefreshCount(int refreshCount) {
        this.refreshCount = refreshCount;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Sets the two fields that PlayReportParams also carries, in one call.
     */
    public void setSourceAndChannel(int source, String channelId) {
        this.source = source;
        this.channelId = channelId;
    }
}
