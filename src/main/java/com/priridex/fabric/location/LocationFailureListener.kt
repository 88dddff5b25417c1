package com.priridex.fabric.location

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnFailureListener

/**
 * Keeps a strong reference to the activity for as long as the task holds this listener.
 */
class LocationFailureListener(
    private val activity: FragmentActivity,
    private val locationUpdates: PriridexLocationUpdates
) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // Throws ClassCastException if the failure is not an ApiException.
        val statusCode = (e as ApiException).statusCode
        // Any other status code ends here without notifying the listener.
        when (statusCode) {
            CommonStatusCodes.RESOLUTION_REQUIRED -> {
                // Location settings are not satisfied, but this can be fixed
                // by showing the user a dialog.
                // Show the dialog by calling startResolutionForResult(),
                // the result is handled in handleActivityResult().
                val resolvable = e as ResolvableApiException
                resolvable.startResolutionForResult(
                    activity,
                    PriridexLocationUpdates.REQUEST_CHECK_SETTINGS
                )
            }
            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                locationUpdates.updatesListener?.onLocationSettingsFailure()
            }
        }
    }
}
