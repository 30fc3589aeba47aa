/*
 * Adapts a Kotlin function to a LiveData Observer that forwards each value unchanged, with
 * equality and hash code taken from the wrapped function.
 */
package com.yixia.youguo.page.video

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

private class VideoDetailsObserverAdapter(
    private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
  public override fun getFunctionDelegate(): Function<*> = function

  public override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  public override fun equals(other: Any?): Boolean {
    // Any other Observer that is also a FunctionAdapter is equal when it wraps an equal function,
    // whatever its class.
    if (other !is Observer<*> || other !is FunctionAdapter) return false
    return this.getFunctionDelegate() == other.getFunctionDelegate()
  }

  /**
   * Hashing the delegate keeps hashCode consistent with equals.
   */
  public override fun hashCode(): Int = this.getFunctionDelegate().hashCode()
}
