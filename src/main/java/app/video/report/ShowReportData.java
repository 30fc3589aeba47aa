package app.video.report;

import app.json.JsonKey;

public class ShowReportData {

    /**
     * 媒体ID
     */
    @JsonKey("mediaId")
    public String mediaId;

    /**
     * 内容ID
     */
    @JsonKey("videoId")
    public String videoId;

    /**
     * 媒体类型
     */
    @JsonKey("mediaType")
    public int mediaType;

    /**
     * 手动刷新次数
     */
    @JsonKey("refreshCount")
    public int refreshCount;

    /**
     * 加载更多次数
     */
    @JsonKey("loadCount")
    public int loadCount;

    /**
     * 所属频道
     */
    @JsonKey("channelId")
    public String channelId;

    /**
     * 唯一行为Id
     */
    @JsonKey("impressionId")
    public String impressionId;

    /**
     * 搜索时的关键字
     */
    @JsonKey("keyword")
    public String keyword;

    /**
     * 位置
     */
    @JsonKey("loc")
    public int position;

    /**
     * 来源
     */
    @JsonKey("source")
    public int source;

    @JsonKey("exp_duration")
    public long expDuration;

    public ShowReportData(String videoId,String mediaId,String impressionId){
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

    public void setSourceAndChannel(int source, String channelId) {
        this.source = source;
        this.channelId = channelId;
    }
}
