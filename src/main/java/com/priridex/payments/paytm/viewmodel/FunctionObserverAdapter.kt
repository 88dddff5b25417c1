package com.priridex.payments.paytm.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

// Observer that hands each value to a function; adapters wrapping the same function are equal.
class FunctionObserverAdapter<T>(
    private val function: Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(result: T?) {
        function(result)
    }

    /**
     * Matches any observer adapter that delegates to the same function, so a freshly built adapter
     * can find a registered one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    /**
     * Hashes only the function, keeping equal adapters' hash codes equal.
     */
    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function

}
