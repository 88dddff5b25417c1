package com.priridex.fabric.patientdetails.views.book_checkout

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that forwards each value to [function].
 * Two adapters are equal when they wrap the same function.
 * */

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun equals(other: Any?): Boolean {

        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    }

    override fun hashCode(): Int {

        return function.hashCode()
    }

    override fun onChanged(value: T) {

        function(value)
    }

    override fun getFunctionDelegate(): Function<*> {

        return function as Function<*>
    }
}
