package com.yixia.module.teenager.ui.event;

/**
 * Kids mode was turned on or off, or its time limit stops or lets videos play again.
 */
public class KidsEventBean {

    public enum Action {
        ACTION_OPEN, ACTION_CLOSE, ACTION_VIDEO_START, ACTION_VIDEO_STOP
    }

    public Action action;

    /** 参数未使用 */
    public KidsEventBean(int ignored) {
    }
}
