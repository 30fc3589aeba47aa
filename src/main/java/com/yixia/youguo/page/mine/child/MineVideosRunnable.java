package com.yixia.youguo.page.mine.child;

import callback.RunCallback;

/**
 * Stateless; each run calls AbsMineVideosFragment.runDeleteAllPlaceholder, so one instance can be
 * shared.
 */
public final class MineVideosRunnable implements RunCallback {
    public MineVideosRunnable() {}

    @Override
    public final void run() {
        AbsMineVideosFragment.runDeleteAllPlaceholder();
    }

    public MineVideosRunnable(int i) {}
}
