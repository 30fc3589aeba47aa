/*
 * Each method answers, for one player button, whether it is shown for the given media. All
 * thirteen take a ContentMediaBean, so a caller can ask each switch about the same media in turn.
 * An implementation is looked up as an ARouter IProvider, and the interface itself holds no state.
 */
package com.yixia.module.remote;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaBean;

/**
 * Decides which buttons the player shows for a media (route /home/switch).
 */
public interface ButtonDisplayProvider extends IProvider {

    boolean enableBlackAuthor(ContentMediaBean media);

    boolean enableCall110(ContentMediaBean media);

    boolean enableCollect(ContentMediaBean media);

    boolean enableLike(ContentMediaBean media);

    boolean enableReply(ContentMediaBean media);

    boolean enableWatchLater(ContentMediaBean media);

    boolean enableSave(ContentMediaBean media);

    boolean enableDislike(ContentMediaBean media);

    boolean enableCache(ContentMediaBean media);

    boolean enableSubtitle(ContentMediaBean media);

    boolean enableResizeMode(ContentMediaBean media);

    boolean enableClarity(ContentMediaBean media);

    boolean enableShare(ContentMediaBean media);
}
