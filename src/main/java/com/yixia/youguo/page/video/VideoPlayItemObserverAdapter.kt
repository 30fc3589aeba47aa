/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value, so two adapters around
 * the same function compare equal.
 */
package com.yixia.youguo.page.video

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class VideoPlayItemObserverAdapter(
    private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean {
    // Equality ignores the concrete class and compares only the delegates of Observer
    // FunctionAdapters.
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * Derived from the delegate so it agrees with equals.
   */
  public override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
