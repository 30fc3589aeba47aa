package com.yixia.module.remote;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.yixia.module.common.bean.ContentMediaBean;
import com.yixia.module.common.bean.UserBean;

/**
 * Gates the action buttons of the player and feed cards (route /home/action/allowed). A false
 * answer has already told the user why, or opened the login page.
 */
public interface ButtonClickProvider extends IProvider {

    /**
     * True when every action must be blocked.
     */
    boolean isAllowNone();

    boolean isAllowBlack(UserBean user);

    boolean isAllowCache(ContentMediaBean media);

    boolean isAllowCollect(ContentMediaBean media);

    boolean isAllowFeedback();

    boolean isAllowFollow(UserBean user);

    boolean isAllowLike(ContentMediaBean media);

    boolean isAllowWatchLater(ContentMediaBean media);

    boolean isLogin();
}
