/*
 * Adapts a plain (T) -> Unit lambda into a lifecycle Observer and forwards each changed value
 * straight to it.
 */
package com.priridex.provider.profile.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {

    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(changedValue: T) {
        function.invoke(changedValue)
    }

    // Two observers are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    /**
     * Hashes the wrapped function, so the hash agrees with equals for any two wrappers around one
     * function.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
