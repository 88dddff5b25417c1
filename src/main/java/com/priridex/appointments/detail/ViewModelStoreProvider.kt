/*
 * Returns the activity's ViewModelStore each time it is called, so view models kept in it belong
 * to that activity.
 */
package com.priridex.appointments.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val componentActivity: ComponentActivity,
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {

        return componentActivity.viewModelStore
    }
}
