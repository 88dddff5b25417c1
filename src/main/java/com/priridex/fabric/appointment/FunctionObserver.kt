/*
 * Wraps a Kotlin function as a LiveData Observer and exposes that function through
 * FunctionAdapter.
 */
package com.priridex.fabric.appointment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (t: Any) -> Unit) : Observer<Any>, FunctionAdapter {
    override fun onChanged(data: Any) {
        function.invoke(data)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        // Two wrappers are equal when they hold the same function, and hashCode matches this rule
        // so lookups find either one.
        return (other is Observer<*> && other is FunctionAdapter) && (function == other.getFunctionDelegate())
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
