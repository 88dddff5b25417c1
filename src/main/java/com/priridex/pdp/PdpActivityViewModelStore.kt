/*
 * Returns the activity's view model store, read from the activity on every call.
 */
package com.priridex.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PdpActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
