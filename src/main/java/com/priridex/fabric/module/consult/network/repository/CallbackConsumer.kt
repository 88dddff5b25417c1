/*
 * Adapts a Kotlin callback to an RxJava Consumer, invoking it directly for callSite 0 or routing
 * it through a view model's static invokeCallback otherwise.
 */
package com.priridex.fabric.module.consult.network.repository

import com.priridex.feature.consult.video.VideoConsultViewModel
import com.priridex.payments.viewmodels.PaymentOptionsViewModel

import io.reactivex.functions.Consumer

// Shared consumer; callSite selects which owner handles the emitted value.
class CallbackConsumer<T>(private val function: (T?) -> Unit, private val callSite: Int) : Consumer<T> {
    override fun accept(t: T) {
        when (callSite) {
            0 -> function.invoke(t)
            1 -> VideoConsultViewModel.invokeCallback(t, function)
            else -> PaymentOptionsViewModel.invokeCallback(t, function)
        }
    }
}
