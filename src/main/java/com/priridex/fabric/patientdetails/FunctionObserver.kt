/*
 * FunctionObserver wraps a lambda as a LiveData observer. Because equality and hashCode depend on
 * the wrapped function, two wrappers around the same function are equal. This lets a fresh wrapper
 * match an observer that was registered earlier.
 */
package com.priridex.fabric.patientdetails

import androidx.lifecycle.Observer

class FunctionObserver(
    private val function: (any: Any?) -> Unit
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override val functionDelegate: Function<*>
        get() = function

    override fun equals(other: Any?): Boolean {
        // Equality needs the other object to be both an Observer and a FunctionAdapter that wraps
        // an equal function.
        return other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode() = function.hashCode()
}
