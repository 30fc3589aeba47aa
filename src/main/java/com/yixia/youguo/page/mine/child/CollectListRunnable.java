package com.yixia.youguo.page.mine.child;

import io.reactivex.rxjava3.functions.Action;

/**
 * Stateless; does nothing, like the empty doOnComplete action in
 * CollectListFragment.deleteAll, so one instance can be shared.
 */
public final class CollectListRunnable implements Action {
    public CollectListRunnable() {}

    @Override
    public final void run() {
    }

    public CollectListRunnable(int i) {}
}
