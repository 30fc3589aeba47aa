package com.yixia.youguo.page.mine.child;

import callback.RunCallback;

/**
 * Stateless; every run calls CollectListFragment.noOpDeleteAll, so one instance can be shared.
 */
public final class CollectListRunnable implements RunCallback {
    public CollectListRunnable() {}

    @Override
    public final void run() {
        CollectListFragment.noOpDeleteAll();
    }

    public CollectListRunnable(int i) {}
}
