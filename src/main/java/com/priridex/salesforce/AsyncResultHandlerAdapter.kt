/*
 * Adapts a Kotlin lambda to Async.ResultHandler, passing each result and its Async source straight
 * through.
 */
package com.priridex.salesforce

import com.salesforce.android.service.common.utilities.control.Async

class AsyncResultHandlerAdapter(private val function: (Async, Any) -> Unit) : Async.ResultHandler {
    override fun handleResult(async: Async, result: Any) {
        function.invoke(async, result)
    }
}
