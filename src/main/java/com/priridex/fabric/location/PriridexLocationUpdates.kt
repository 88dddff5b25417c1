/*
 * Runs location updates through the fused location client for one activity at a time. setActivity
 * stores a weak reference to the activity and registers for its lifecycle. accessLocation then
 * checks the permission, starts updates and checks the location settings, and any settings failure
 * goes to LocationFailureListener. When the settings can be resolved, the dialog's result comes
 * back through handleActivityResult. The first location result goes to updatesListener and clears
 * requestingLocation, so the ON_RESUME and ON_STOP hooks only act while no result has arrived yet.
 */
package com.priridex.fabric.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.priridex.fabric.core.extensions.hasPermission
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class PriridexLocationUpdates @Inject constructor(
    val fusedLocationClient: FusedLocationProviderClient,
    @Named("PRIRIDEX_LOCATION_UPDATES") val locationRequest: LocationRequest,
    val settingsClient: SettingsClient,
    val settingsRequest: LocationSettingsRequest
) : LifecycleObserver {

    /**
     * Sends each result to the listener. Clearing requestingLocation here makes onResume and
     * onStop skip their work after the first result.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            updatesListener?.onLocationResultReceived(locationResult)
            requestingLocation = false
        }
    }

    interface PriridexLocationUpdatesListener {
        fun onLocationResultReceived(locationResult: LocationResult?)
        fun onLocationSettingsFailure()
        fun onLocationSettingsChangeCancelled()
        fun onPermissionCheckFailed()
    }

    companion object {
        const val REQUEST_CHECK_SETTINGS = 12321
    }

    private var requestingLocation = false
    /**
     * Weak, so this singleton does not keep the activity alive. It starts empty, so setActivity
     * must be called with a live activity before accessLocation.
     */
    private var activityRef: WeakReference<FragmentActivity> = WeakReference(null)
    var updatesListener: PriridexLocationUpdatesListener? = null

    fun setActivity(activity: FragmentActivity) {
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(this)
    }

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Set before the request so the lifecycle hooks know a request is pending until the first
        // result arrives.
        requestingLocation = true
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()
        )
    }

    /**
     * Only the settings dialog request code is handled: RESULT_OK starts updates, RESULT_CANCELED
     * notifies the listener, and any other result code is ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    startLocationUpdates()
                }
                Activity.RESULT_CANCELED -> {
                    updatesListener?.onLocationSettingsChangeCancelled()
                }
            }
        }
    }

    fun accessLocation() {
        val hasPermission = activityRef.get()!!.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        if (hasPermission) {
            startLocationUpdates()
        } else {
            updatesListener?.onPermissionCheckFailed()
            return
        }

        val activity = activityRef.get() ?: return
        val task: Task<LocationSettingsResponse> =
            settingsClient.checkLocationSettings(settingsRequest)

        task.addOnSuccessListener(
            SuccessCallbackListener(callback = {
                startLocationUpdates()
            })).addOnFailureListener(LocationFailureListener(activity, this))
    }

    /**
     * requestingLocation stays true through onStop, so a resume before any result arrives runs the
     * whole permission and settings check again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (requestingLocation) {
            accessLocation()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        if (requestingLocation) {
            stopUpdates()
        }
    }

    fun stopUpdates() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }
}
