package com.priridex.profile.feedback.view.all

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to a function and is equal to any adapter wrapping the same function.
class FunctionObserverAdapter(val function: (Any?) -> Unit) :  Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) { function.invoke(value) }
    override val functionDelegate: Function<*> get() = function
    /**
     * Equal only to another Observer that is also a FunctionAdapter wrapping an equal function;
     * hashCode follows the function so both agree.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return function.equals(other.functionDelegate)
        }
        return false
    }
    override fun hashCode(): Int = function.hashCode()
}
