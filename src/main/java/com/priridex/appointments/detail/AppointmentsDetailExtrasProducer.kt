/*
 * Supplies ViewModel creation extras from the caller's producer when one is given, else from the
 * activity's defaults.
 */
package com.priridex.appointments.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AppointmentsDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The fallback applies only when the producer itself is null.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
