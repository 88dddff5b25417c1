/*
 * Supplies view model creation extras as a () -> CreationExtras, using the given producer if
 * present, else the activity's defaults.
 */
package com.priridex.appointments.listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class AppointmentsActivityViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
