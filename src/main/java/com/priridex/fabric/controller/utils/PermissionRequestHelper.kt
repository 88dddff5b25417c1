/*
 * Drives the location permission flow, starting from checkOrRequestLocationServices. It reports
 * GRANTED when location services pass, asks for the permission when the provider is on, and
 * otherwise shows a dialog leading to settings. A private preference flag records that the
 * permission was requested once. After that, or when Android wants a rationale, later attempts
 * show the app-settings dialog instead of the system prompt. Outcomes reach the caller only
 * through the PermissionStatus callback.
 */
package com.priridex.fabric.controller.utils

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.edit
import com.google.gson.JsonObject
import com.priridex.fabric.controller.R
import com.priridex.fabric.core.extensions.getLocation
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.fabric.core.utils.LocationUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PermissionRequestHelper @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val sharedPreferences =
        context.getSharedPreferences("permission_requested", Context.MODE_PRIVATE)
    /**
     * Passed to requestPermissions so the activity's permission result can be matched to this
     * request.
     */
    val REQUEST_CODE_PERMISSION = 1234

    enum class PermissionStatus(val statusCode: Int) {
        DENIED(0),
        GRANTED(1),
        PROMPT_OPEN_SETTINGS_PROVIDER(2),
        PROMPT_OPEN_SETTINGS_PERMISSION(3),
        PROMPT_OK(4)
    }

    fun checkOrRequestLocationPermissions(
        activity: Activity,
        permissions: Array<String>,
        function: (PermissionStatus) -> Unit
    ) {

        // Only permissions[0] is checked for a rationale, so an empty array throws here.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                permissions[0]
            ) || sharedPreferences.getBoolean("has_location_permission", false)
        ) {
            checkOrEnableLocationServices(
                activity,
                1,
                function
            )
        } else {
            ActivityCompat.requestPermissions(
                activity,
                permissions,
                REQUEST_CODE_PERMISSION
            )
            // The flag is set as soon as the system prompt is launched, and DENIED is reported at
            // once, before the user answers. The actual answer arrives in the activity's
            // permission result.
            sharedPreferences.edit {
                putBoolean("has_location_permission", true)
            }
            function(PermissionStatus.DENIED)
        }
    }

    fun checkOrRequestLocationServices(
        activity: Activity,
        permissions: Array<String>,
        function: (PermissionStatus) -> Unit
    ) {
        if (LocationUtils.checkLocationServices(context)) {
            function(PermissionStatus.GRANTED)
        } else if (LocationUtils.isLocationProviderEnabled(context)) {
            checkOrRequestLocationPermissions(activity, permissions, function)
        } else {
            checkOrEnableLocationServices(activity, 0, function)
        }
    }

    fun checkOrEnableLocationServices(
        activity: Activity,
        intentFlag: Int,
        callback: (PermissionStatus) -> Unit
    ): Boolean {
        // A dialog is shown only for a live activity whose location services are not yet usable.
        // The method returns false in that case and true otherwise, without calling the callback.
        if (CentralUtils.isActivityAlive(activity) &&
            !LocationUtils.checkLocationServices(activity)
        ) {
            val alertMessageRes: Int
            val alertTitleRes: Int
            // Flag 1 picks the permission-denied texts and any other value picks the
            // location-disabled texts, matching the screen the listener opens.
            if (intentFlag == 1) {
                alertTitleRes = R.string.loc_permission_denied_title
                alertMessageRes = R.string.loc_permission_req_msg
            } else {
                alertTitleRes = R.string.loc_disabled_title
                alertMessageRes = R.string.loc_access_reqd_msg
            }
            AlertDialog.Builder(activity)
                .setTitle(activity.getString(alertTitleRes))
                .setMessage(activity.getString(alertMessageRes))
                .setPositiveButton(
                    activity.getString(R.string.open_settings_btn_text),
                    LocationSettingsClickListener(activity, intentFlag, callback)
                )
                .setNegativeButton(R.string.cancel, PromptOkClickListener(callback))
                .show()
            return false
        }
        return true
    }

    fun getCheckedLocation(callback: (JsonObject) -> Unit) {
        val locationCallbackError = JsonObject()
        // The same JsonObject carries lat and lng when a location arrives, or an error property
        // when it is null.
        context.getLocation { location ->
            location?.let {
                locationCallbackError.addProperty("lat", location.latitude)
                locationCallbackError.addProperty("lng", location.longitude)
                callback(locationCallbackError)
            } ?: run {
                locationCallbackError.addProperty("error", "Location not fetched")
                callback(locationCallbackError)
            }
        }
    }

    fun getPermissionStatus(): String {
        // Returns "prompt" until a request has been recorded, then "granted" or "denied" from the
        // current permission check.
        return if (sharedPreferences.getBoolean("has_location_permission", false)) {
            if (LocationUtils.checkLocationPermission(context)) {
                "granted"
            } else {
                "denied"
            }
        } else "prompt"
    }
}
