/*
 * Wraps a Kotlin function as a lifecycle Observer that passes each changed value straight to it.
 */
package com.priridex.pdp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver (private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer FunctionAdapter wrapping an equal function, and hashCode matches.
        if (other is Observer<*> && other is FunctionAdapter) return function == other.getFunctionDelegate(); return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
