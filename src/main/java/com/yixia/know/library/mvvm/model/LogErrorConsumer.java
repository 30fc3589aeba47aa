package com.yixia.know.library.mvvm.model;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * @className LogErrorConsumer
 */
public final class LogErrorConsumer implements Consumer<Throwable> {

    /**
     * Consume the given value.
     *
     * @param throwable the value
     * @throws Throwable on error
     */
    @Override
    public void accept(Throwable throwable) throws Throwable {
        // Error handler for LogRequestModel requests; the failure is logged and mResponse keeps
        // its previous value.
        LogRequestModel.logThrowable2(throwable);
    }
}
