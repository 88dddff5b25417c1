/*
 * Wraps a Kotlin function as a LiveData Observer that hands each value to it; equality and hash
 * code follow the wrapped function, so two adapters around one function count as the same
 * observer.
 */
package com.priridex.provider.profile.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == other.functionDelegate
        }
        return false
    }

    override val functionDelegate: (Any?) -> Unit
        get() = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
