/*
 * Keeps one process-wide instance holding the application Context. That context stays null until
 * initialize stores it and passes it to PhonePe.init.
 */
package com.priridex.payments

import android.content.Context
import com.phonepe.intent.sdk.api.PhonePe

class PaymentsApplication {

    @Deprecated(message = "Use DI instead")
    var context: Context? = null

    companion object Instance {
        private val paymentsApplication = PaymentsApplication()

        val instance: PaymentsApplication
            get() = paymentsApplication
    }

    fun initialize(context: Context) {
        this.context = context
        PhonePe.init(context)
    }

}
