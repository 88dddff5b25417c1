/*
 * Result of a request started through onRequest: success, or failure with a code.
 */
package com.priridex.fabric.todo.model

interface TodoCardRequestCallbacks {
    fun onSuccess()
    fun onFailure(code: Int)
}
