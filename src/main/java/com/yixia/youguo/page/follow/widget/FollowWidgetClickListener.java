package com.yixia.youguo.page.follow.widget;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to UserFollowWidget.openAllSubscribes.
 */
public final class FollowWidgetClickListener implements View.OnClickListener {

    public FollowWidgetClickListener() {}

    @Override
    public final void onClick(View view) {
        UserFollowWidget.openAllSubscribes(view);
    }

    /**
     * The int argument is ignored; this builds the same listener as the no-argument constructor.
     */
    public FollowWidgetClickListener(int i) {}
}
