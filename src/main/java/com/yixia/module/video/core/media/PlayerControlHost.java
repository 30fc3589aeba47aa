/*
 * Contract a player controller implements so the host can wire it up: it receives the control
 * callback, the volume and lightness tools and the media to show, and it hands back its
 * OnPlayStateListener for the host to use.
 */
package com.yixia.module.video.core.media;

import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.video.core.util.LightnessTool;
import com.yixia.module.video.core.util.VolumeTool;

public interface PlayerControlHost {
    /**
     * 与视频播放器交互回调
     */
    void setControlCallback(ControlCallback callback);

    /**
     * 控制器需要提供一个状态监听器。
     *
     * @return 状态监听器
     */
    OnPlayStateListener getStateListener();

    /**
     * 声音控制器
     */
    void setVolumeTool(VolumeTool volumeTool);

    /**
     * 亮度控制器
     */
    void setLightnessTool(LightnessTool lightnessTool);

    /**
     * 切换影片
     *
     * @param mediaBean 要播放的影片
     * @param isSeries  是否属于合集
     */
    void setMedia(ContentMediaVideoBean mediaBean, boolean isSeries);
}
