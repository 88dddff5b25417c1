/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow that lambda, so wrappers of
 * one function compare equal.
 */
package com.priridex.payments.phonepe.ui.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: ((Any?) -> Unit)
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer adapter exposing the same function delegate counts as equal, whatever its
        // class.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode() = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
