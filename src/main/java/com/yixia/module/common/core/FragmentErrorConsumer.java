/*
 * Casts each RxJava error item to Throwable and passes it to BaseFragment.logError.
 */
package com.yixia.module.common.core;

import io.reactivex.rxjava3.functions.Consumer;

public final class FragmentErrorConsumer implements Consumer {
  @Override
  public final void accept(Object object) {
    BaseFragment.logError((Throwable) object);
  }
}
