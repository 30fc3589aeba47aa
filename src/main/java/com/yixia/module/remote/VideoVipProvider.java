package com.yixia.module.remote;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.VideoSourceBean;

/**
 * Member rules of videos (route /home/video/vip).
 */
public interface VideoVipProvider extends IProvider {

    /**
     * Whether only a trial part of the media may be played.
     */
    boolean isNeedTry(ContentMediaBean media);

    boolean enableChangedClarity(VideoSourceBean source);

    /**
     * Whether the source at position may be cached.
     */
    boolean enableCached(ContentMediaVideoBean video, int position);

    boolean enableOpenVip(ContentMediaBean media);

    /**
     * Opens the member offer, or the login page first.
     */
    void openVipClick(Context context);
}
