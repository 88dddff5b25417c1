/*
 * Exposes the activity's ViewModelStore as a function value, and each invoke reads the activity's
 * store again.
 */
package com.priridex.feature.consult.video

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/** Provides the ViewModelStore from the Activity. */
private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
