package com.yixia.youguo.page.mine.child;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless; does nothing, like the empty doOnComplete action in
 * SeenHistoryFragment.deleteAll, so instances are interchangeable.
 */
public final class SeenHistoryRunnable implements Action {
    public SeenHistoryRunnable() {}

    @Override
    public final void run() {
    }

    public SeenHistoryRunnable(int i) {}
}
