/*
 * Casts each RxJava error item to Throwable and passes it to BaseActivity.reportErrorSafely.
 */
package com.yixia.module.common.core;

import io.reactivex.rxjava3.functions.Consumer;

public final class ActivityErrorConsumer implements Consumer {
  @Override
  public final void accept(Object object) {
    BaseActivity.reportErrorSafely((Throwable) object);
  }
}
