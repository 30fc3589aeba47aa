package com.yixia.know.library.mvvm.model;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorLogConsumer implements Consumer<Throwable> {

    public ErrorLogConsumer() {
    }

    /** 参数未使用 */
    public ErrorLogConsumer(int ignored) {
    }

    /**
     * Consume the given value.
     *
     * @param throwable
     *          the value
     * @throws Throwable on error
     */
    @Override
    public void accept(Throwable throwable) throws Throwable {
        // Error handler for RequestSource requests; the failure is logged and mResponse keeps its
        // previous value.
        RequestSource.logThrowable(throwable);
    }
}
