/*
 * Wraps a plain Kotlin function as a LiveData Observer whose equality and hash follow the wrapped
 * function. A second adapter built around the same function therefore counts as the same observer
 * in equality-based lookups.
 */
package com.zenvania.droid.plus.common.data

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: (data: Any?) -> Any?) : Observer<Any?>,
    FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
