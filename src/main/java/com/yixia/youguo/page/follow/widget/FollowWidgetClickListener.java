package com.yixia.youguo.page.follow.widget;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Every click opens /home/all_subscribes, as the txtAll click in UserFollowWidget does.
 */
public final class FollowWidgetClickListener implements View.OnClickListener {

    public FollowWidgetClickListener() {}

    @Override
    public final void onClick(View view) {
        ARouter.getInstance().build("/home/all_subscribes").navigation();
    }

    /**
     * The int argument is ignored; this builds the same listener as the no-argument constructor.
     */
    public FollowWidgetClickListener(int i) {}
}
