/*
 * Wraps a Kotlin lambda as a LiveData Observer; equality and the hash code follow the wrapped
 * function, so two adapters around the same lambda instance compare equal.
 */
package com.priridex.fabric.landingpage.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        function(t)
    }

    override operator fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function == (other as FunctionAdapter).functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
