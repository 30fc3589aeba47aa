/*
 * String constants that name report events: playback, client show, fullscreen click and user
 * pause/play click.
 */
package app.video.report;

public class ReportEventNames {
    
    /**
     * 视频播放事件
     */
    public static final String PLAY = "play";
    public static final String EVENT_CLIENT_SHOW = "event_clientshow";
    public static final String FULLSCREEN_CLICK = "fullscreen_click";
    public static final String USER_CLICK_PAUSE_PLAY = "user_click_pause_play";
}
