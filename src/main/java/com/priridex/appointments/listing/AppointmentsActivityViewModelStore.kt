/*
 * Exposes the activity's ViewModelStore as a () -> ViewModelStore, fetched on each call to invoke.
 */
package com.priridex.appointments.listing

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class AppointmentsActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
