/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function. Two
 * wrappers around the same lambda therefore compare equal, and observer lookups by equality match.
 */
package com.priridex.fabric.patientdetails.viewmodels

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<A>(val function: (A?) -> Unit) : Observer<A>, FunctionAdapter {
    override fun onChanged(o: A?) {
        function.invoke(o)
    }
    override val functionDelegate = function
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return function == other.functionDelegate
        }
        return false
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
