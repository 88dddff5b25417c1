/*
 * Lets a plain function act as a LiveData observer, passing each emitted value to it unchanged.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a function; equality and hash code follow the wrapped function.
class FunctionObserverAdapter(val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any observer that is also a FunctionAdapter wrapping an equal function, so two
     * adapters around one function count as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return function == other.getFunctionDelegate()
    }

    /**
     * Uses the function's hash so it stays consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
