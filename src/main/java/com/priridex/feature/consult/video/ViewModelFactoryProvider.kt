/*
 * Wraps the activity's default view model factory as a function value, so it can be passed
 * wherever a factory supplier is expected.
 */
package com.priridex.feature.consult.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/** Provides the default ViewModelProvider.Factory from the Activity. */
private class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
