/*
 * Adapts a one-argument Kotlin function into a LiveData observer that passes every value straight
 * to it.
 */
package com.priridex.fabric.consult.connect.sendbird

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {

    // Equal to any observer adapter that wraps the same function
    override fun equals(other: Any?): Boolean {
        // Equality and hashCode both follow the wrapped function, so two wrappers of the same
        // function count as the same observer.
        return (other is Observer<*> && other is FunctionAdapter) && (function == other.functionDelegate)
    }

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*>
        get() = function
}
