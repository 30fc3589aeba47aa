package com.yixia.youguo.page.mine.child;

import callback.RunCallback;

/**
 * Stateless; every run calls SeenHistoryFragment.invokeDeleteAllStub, so instances are
 * interchangeable.
 */
public final class SeenHistoryRunnable implements RunCallback {
    public SeenHistoryRunnable() {}

    @Override
    public final void run() {
        SeenHistoryFragment.invokeDeleteAllStub();
    }

    public SeenHistoryRunnable(int i) {}
}
