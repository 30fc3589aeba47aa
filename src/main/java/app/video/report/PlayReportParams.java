/*
 * Gson-mapped parameters of a playback report: the trigger ("from"), the source and the channel
 * id. Built either from raw values or from a PlayReportBean.
 */
package app.video.report;

import com.yixia.module.video.core.statistics.PlayReportBean;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 播放Report的参数
 */
public class PlayReportParams {

    public PlayReportParams(int from,PlayReportBean reportBean) {
        this.from=from;
        // With a null bean, source stays 0 and channelId stays null.
        if (reportBean!=null){
            this.source=reportBean.getSource();
            this.channelId=reportBean.getChannelId();
        }
    }

    /**
     * Takes every value as given, with no checks.
     */
    public PlayReportParams(int from,int source,String channelId) {
        this.from=from;
        this.source=source;
        this.channelId=channelId;
    }

    /**
     * 来源
     */
    @SerializedName("source")
    public int source;


    /**
     * 响应事件
     */
    @SerializedName("from")
    public int from;

    /**
     * 所属频道
     */
    @SerializedName("channelId")
    public String channelId;

    public String getChannelId() {
        return channelId;
    }

    public int getFrom() {
        return from;
    }

    public int getSource() {
        return source;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
