/*
 * Interface for video sharing that the video module looks up through ARouter. It can share
 * prepared content from a view, share a video from a page with a ControlCallback, build a video's
 * ShareBean, and report whether each of three channels is enabled.
 */
package com.yixia.module.remote;

import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaVideoBean;
import com.yixia.module.common.bean.ShareBean;
import com.yixia.module.video.core.media.ControlCallback;

/**
 * Sharing of videos (route /home/action/share).
 */
public interface VideoShareProvider extends IProvider {

    boolean share(View v, ShareBean bean);

    boolean share(int page, ContentMediaVideoBean media, ControlCallback callback);

    /**
     * The share content of a video.
     */
    ShareBean get(ContentMediaVideoBean media);

    boolean wechatEnable();

    boolean qqEnable();

    boolean wbEnable();
}
