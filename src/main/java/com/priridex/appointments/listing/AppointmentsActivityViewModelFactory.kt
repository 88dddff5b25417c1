/*
 * Wraps the activity's default view model factory as a () -> ViewModelProvider.Factory, read again
 * on each invoke.
 */
package com.priridex.appointments.listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class AppointmentsActivityViewModelFactory(private val activity: ComponentActivity): () ->
ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
