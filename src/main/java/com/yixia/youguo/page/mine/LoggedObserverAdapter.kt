/*
 * Wraps a Kotlin function as a LiveData Observer that passes every changed value to that function.
 */
package com.yixia.youguo.page.mine

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LoggedObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Equality and hash code both come from the wrapped function, so two adapters around the same
     * function compare as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
