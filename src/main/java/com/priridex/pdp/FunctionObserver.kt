package com.priridex.pdp

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver (private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function(p0)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any adapter observer wrapping the same function; hashCode follows that function to
     * stay consistent.
     */
    override fun equals(p0: Any?): Boolean {
        if (p0 is Observer<*> && p0 is FunctionAdapter) return function == p0.getFunctionDelegate(); return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
