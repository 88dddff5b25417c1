/*
 * Returns the activity's default view model provider factory, read from the activity on every
 * call.
 */
package com.priridex.pdp

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PdpActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
