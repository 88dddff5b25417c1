/*
 * Checks, requests and explains Android runtime permissions for one activity. The companion holds
 * helpers that keep no state: mapping a permission to a request code, grant checks, one-shot
 * requests that return true when the permission is already granted, a decline snackbar, and two
 * ways to open this app's settings screen. An instance wraps the activity, an optional
 * PermissionCallback and an analytics manager. Its request overloads either report an already
 * granted permission through the callback, show a rationale dialog first, or ask the system
 * directly. The system's answers are not handled in this class: they reach the activity's or
 * fragment's onRequestPermissionsResult under the request code that was used.
 */
package com.priridex.fabric.core.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.priridex.fabric.core.R

class PermissionUtils(
    val activity: Activity,
    val permissionCallback: PermissionCallback? = null,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager
) {
    companion object {

        const val REQUEST_CODE_POST_NOTIFICATIONS = 14

        const val REQUEST_CODE_CAMERA = 11
        const val REQUEST_CODE_RECORD_AUDIO = 12
        const val REQUEST_CODE_OVERLAY_PERMISSION = 8
        const val REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 2

        const val REQUEST_CODE_READ_CALL_LOG = 5
        const val REQUEST_READ_PHONE_STATE = 6
        const val REQUEST_CODE_CALL_PHONE = 4

        const val REQUEST_CODE_READ_PHONE_CONTACTS = 10
        const val REQUEST_CODE_FILE_STORAGE = 10

        const val RC_CALLER_ID = 13

        /**
         * Maps a permission to the request code its result will carry. For example, CAMERA gives
         * 11. Any permission not listed, such as WRITE_EXTERNAL_STORAGE, falls to the else branch
         * and gets 2.
         */
        fun getRequestCodeForPermission(permission: String): Int {
            return when (permission) {
                Manifest.permission.RECORD_AUDIO -> REQUEST_CODE_RECORD_AUDIO
                Manifest.permission.READ_CALL_LOG -> REQUEST_CODE_READ_CALL_LOG
                Manifest.permission.CAMERA -> REQUEST_CODE_CAMERA
                Manifest.permission.SYSTEM_ALERT_WINDOW -> 7
                Manifest.permission.CALL_PHONE -> REQUEST_CODE_CALL_PHONE
                Manifest.permission.READ_PHONE_STATE -> REQUEST_READ_PHONE_STATE
                Manifest.permission.READ_CONTACTS -> REQUEST_CODE_READ_PHONE_CONTACTS
                Manifest.permission.POST_NOTIFICATIONS -> REQUEST_CODE_POST_NOTIFICATIONS
                else -> REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE
            }
        }

        /**
         * Opens this app's system settings screen; the result is delivered to
         * onActivityResult with the given requestCode.
         */
        @JvmStatic
        fun openAppSettingsForResult(activity: Activity, requestCode: Int) {
            // Needs an Activity because it uses startActivityForResult. If no settings screen can
            // handle the intent, the exception is only logged and no result arrives.
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivityForResult(intent, requestCode)
            } catch (e: ActivityNotFoundException) {
                LogUtils.logException(e)
            }
        }

        @JvmStatic
        fun openAppSettings(context: Context) {
            // No result comes back from this screen, and a missing settings activity is only
            // logged.
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                // NEW_TASK lets a non-activity Context start the screen. NO_HISTORY and
                // EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack and out of
                // the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                LogUtils.logException(e)
            }
        }

        @JvmStatic
        fun hasPermissionAudio(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        }

        /**
         * Returns true at once when the permission is already granted. Otherwise it opens the
         * system dialog and returns false; the answer later reaches the activity's
         * onRequestPermissionsResult with the code from getRequestCodeForPermission.
         */
        fun requestPermission(activity: Activity, permission: String): Boolean {
            val requestCode = PermissionUtils.getRequestCodeForPermission(permission)
            return if (ContextCompat.checkSelfPermission(
                    activity,
                    permission
                ) == PackageManager.PERMISSION_GRANTED
            ) true else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                false
            }
        }

        /**
         * Works like the activity version, but the answer goes to this fragment's
         * onRequestPermissionsResult. requireActivity throws if the fragment is not attached.
         */
        fun requestPermission(fragment: Fragment, permission: String): Boolean {
            val requestCode = PermissionUtils.getRequestCodeForPermission(permission)
            return if (ContextCompat.checkSelfPermission(
                    fragment.requireActivity(), permission
                ) == PackageManager.PERMISSION_GRANTED
            ) true else {
                fragment.requestPermissions(arrayOf(permission), requestCode)
                false
            }
        }

        /**
         * Shows a long snackbar on the activity's root content view, with wording chosen by
         * permission and an action that opens this app's settings. The shown snackbar is returned
         * so the caller can dismiss it.
         */
        fun showPermissionDeclineMessage(activity: Activity, permission: String): Snackbar? {
            val view: View = activity.findViewById(android.R.id.content)
            return when (permission) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    val snackbar = Snackbar.make(view, R.string.notif_permission_not_granted, Snackbar.LENGTH_LONG)
                    snackbar.setAction(R.string.button_settings) { openAppSettings(activity) }
                    snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.accent))
                    snackbar.show()
                    snackbar
                }
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                    val snackbar = Snackbar.make(view, R.string.permission_denied_external_storage, Snackbar.LENGTH_LONG)
                    snackbar.setAction(R.string.button_settings) { openAppSettings(activity) }
                    snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.accent))
                    snackbar.show()
                    snackbar
                }
                else -> {
                    val snackbar = Snackbar.make(view, R.string.permission_declined, Snackbar.LENGTH_LONG)
                    snackbar.setAction(R.string.button_settings) { openAppSettings(activity) }
                    snackbar.setActionTextColor(ContextCompat.getColor(activity, R.color.accent))
                    snackbar.show()
                    snackbar
                }
            }
        }

        /**
         * The annotation makes callers guard this call with an API 33 check.
         */
        @RequiresApi(Build.VERSION_CODES.TIRAMISU)
        fun hasPostNotificationPermission(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        }

        @JvmStatic
        fun hasPermissionCamera(activity: Activity): Boolean {
            return ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    /**
     * Reads the current grant state on each call; isPermissionGranted is its exact complement.
     */
    fun isPermissionDenied(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
    }

    fun isPermissionGranted(permission: String): Boolean {
        return ActivityCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
    /**
     * Handles one permission in three ways. A granted permission is reported through the callback.
     * A non-empty rationale is shown in a dialog first when the system advises it. Otherwise the
     * system dialog opens directly.
     */
    fun request(requestCode: Int, permission: String, rational: String) {
        if (isPermissionGranted(permission)) {

            // Only the location permissions record a lasting flag, in the private preferences file
            // permission_requested; apply writes it in the background.
            if(permission == Manifest.permission.ACCESS_FINE_LOCATION || permission == Manifest.permission.ACCESS_COARSE_LOCATION){
                val sharedPref: SharedPreferences =
                    activity.getSharedPreferences("permission_requested", Context.MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.putBoolean("has_location_permission", true)
                editor.apply()
            }
            // Nothing is reported when no callback was given.
            permissionCallback?.onGranted(permission)
        } else {
            // The system advice is false both before the first request and after the user chose
            // not to be asked again, so in those cases the request goes straight to the system.
            if (rational.isNotEmpty() && shouldShowRequestPermissionRationale(permission)) {
                // The OK button is bound to this instance with the same code and permission; the
                // dialog has no cancel button.
                AlertDialog.Builder(activity)
                    .setMessage(rational)
                    .setPositiveButton(
                        R.string.string_ok,
                        PermissionRequestClickListener(
                            this,
                            requestCode,
                            permission
                        )
                    )
                    .create()
                    .show()
            } else {
                ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
                // Analytics is recorded only on this direct path, not when the rationale dialog is
                // shown.
                firebaseAnalyticsManager.trackAppPermissionViewed(*arrayOf(permission))
            }
        }
    }

    fun shouldShowRequestPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * OK opens this app's settings through openAppSettings; the dialog itself requests nothing.
     */
    fun showAcceptFromSetting(rational: String) {
        AlertDialog.Builder(activity)
            .setMessage(rational)
            .setPositiveButton(
                R.string.string_ok
            ) { _, _ -> openAppSettings(activity) }
            .setNegativeButton(R.string.cancel, DialogButtonClickListener(0))
            .create()
            .show()
    }

    /**
     * Requests every listed permission without checking current grants, and tracks all of them as
     * viewed.
     */
    fun request(permission: Array<String>, requestCode: Int, fragment: Fragment) {
        fragment.requestPermissions(permission, requestCode)
        firebaseAnalyticsManager.trackAppPermissionViewed(*permission)
    }

    /**
     * Stops at the first denied permission, then requests the whole array, granted ones included.
     * For example, with CAMERA granted and RECORD_AUDIO denied, the scan stops at RECORD_AUDIO and
     * both permissions are requested. When all are granted, nothing happens and no callback fires.
     */
    fun request(requestCode: Int, vararg permission: String) {
        var fnPermissionNotGranted: String? = null
        for (s in permission) {
            if (isPermissionDenied(s)) {
                fnPermissionNotGranted = s
                break
            }
        }
        if (fnPermissionNotGranted != null) {
            // Calls the platform Activity method (API 23+) instead of ActivityCompat, and records
            // no analytics.
            activity.requestPermissions(permission, requestCode)
        }
    }
}
