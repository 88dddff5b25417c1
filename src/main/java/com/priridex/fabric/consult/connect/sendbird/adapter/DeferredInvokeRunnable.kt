/*
 * Runnable wrapper that invokes the stored function when run; every type value leads to the same
 * single call.
 */
package com.priridex.fabric.consult.connect.sendbird.adapter

internal class DeferredInvokeRunnable(
    private val function: () -> Unit,
    private val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> function.invoke()
            else -> function.invoke()
        }
    }
}
