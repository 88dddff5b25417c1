/*
 * Adapts a Kotlin lambda to the Play services success listener by passing the settings check
 * response straight to the callback.
 */
package com.priridex.fabric.location

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallbackListener(
    private val callback: (LocationSettingsResponse?) -> Unit
) : OnSuccessListener<LocationSettingsResponse> {
    override fun onSuccess(locationSettingsResponse: LocationSettingsResponse?) {
        callback.invoke(locationSettingsResponse)
    }
}
