/*
 * Forwards each RxJava item to a target chosen by kind: 0 calls the target as a function, and any
 * other value passes the item to the view model's reasons handler.
 */
package com.priridex.fabric.module.consult.summary

import com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel

import io.reactivex.functions.Consumer

import java.util.HashMap

class DispatchingConsumer<T : Any>(private val target: Any, private val kind: Int) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: T?) {
        // The casts are unchecked, so a target or item of the wrong type throws ClassCastException
        // when accept runs.
        when (kind) {
            0 -> (target as (T?) -> Unit).invoke(t)
            else -> VerificationFailureViewModel.onReasonsLoaded(
                target as VerificationFailureViewModel,
                t as HashMap<String, String?>?
            )
        }
    }
}
