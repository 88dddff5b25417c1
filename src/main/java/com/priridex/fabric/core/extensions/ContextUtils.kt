/*
 * Extension functions on Context for showing toasts, converting between dimension units, measuring
 * the window, checking connectivity and permissions, fetching one location fix and registering
 * broadcast receivers. No function keeps state between calls. Only getLocation delivers its result
 * later, through a callback fed by fused location updates that it registers and then removes; the
 * others return their result directly.
 */
@file:JvmName("ContextUtils")

package com.priridex.fabric.core.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Insets
import android.location.Location
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.os.Looper
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.priridex.fabric.core.utils.DeviceUtils

fun Context.showShortToast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()

fun Context.showLongToast(@StringRes resId: Int) = Toast.makeText(this, resId, Toast.LENGTH_LONG).show()

fun Context.showShortToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.showLongToast(text: String) = Toast.makeText(this, text, Toast.LENGTH_LONG).show()

/**
 * Uses the whole-pixel value from px, with its fraction already dropped, and divides it by
 * density: a 21.6 px dimension at density 2.7 becomes 21 / 2.7, about 7.78 dp.
 */
fun Context.dp(@DimenRes dimen: Int) = px(dimen) / resources.displayMetrics.density

/**
 * getDimension gives pixels for the current display, and toInt truncates rather than rounds.
 */
fun Context.px(@DimenRes dimen: Int) = resources.getDimension(dimen).toInt()

fun Context.dpToPixels(dp: Int): Int {
    val displayDensity = resources.displayMetrics.densityDpi
    // The factor keeps its fraction: at 420 dpi it is 2.625, so 10 dp becomes 26 px after rounding.
    val dpi = displayDensity / 160f
    // Adding 0.5 before truncating rounds to the nearest pixel for non-negative dp: 2 dp at 2.625
    // gives 5.25 + 0.5 = 5.75, so 5.
    return (dp * dpi + 0.5f).toInt()
}

/**
 * Looks the name up among this app package's drawables; getIdentifier returns 0 when none matches.
 */
fun Context.getDrawableIdentifier(icon: String): Int {
    return resources.getIdentifier(icon, "drawable", packageName)
}

fun Context.getWindowWidth(): Int {
    val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var screenWidth: Int
    // Below Android 11 the display metrics width is used as is; from Android 11 the system-bar
    // insets are subtracted from the window bounds, so 2400 px bounds with insets of 0 and 126
    // give 2274.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
    } else {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        screenWidth = windowMetrics.bounds.width() - insets.left - insets.right
    }
    return screenWidth
}

fun Context.getWindowHeight(): Int {
    val windowManager: WindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    var screenHeight: Int
    // Same split as the width: on Android 11 and later, 2400 px bounds with a 90 px top and a 63
    // px bottom inset give 2247.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    } else {
        val windowMetrics = windowManager.currentWindowMetrics
        val insets: Insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
        screenHeight = windowMetrics.bounds.height() - insets.bottom - insets.top
    }
    return screenHeight
}

/**
 * Reads the resource display metrics directly, with no window manager and no inset subtraction.
 */
fun Context.deviceWidthPixels() = resources.displayMetrics.widthPixels

fun Context.isNetConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
    // A null active network maps to false, and a network that is still connecting counts as
    // connected.
    val isConnected: Boolean = activeNetwork?.isConnectedOrConnecting == true
    return isConnected
}

fun Context.hasPermission(permission: String): Boolean {
    val hasPermission =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    return hasPermission
}

// Delivers the first available location to the callback, then stops listening for updates.
@SuppressLint("MissingPermission")
fun Context.getLocation(callback: (location: Location) -> Unit) {
    val fusedLocationProviderClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    val locationRequest = LocationRequest.create().apply {
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        // The interval is in milliseconds, so updates are asked for every 20 seconds.
        interval = 20000
    }
    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            super.onLocationResult(locationResult)
            if (locationResult == null) {
                return
            }
            for (location in locationResult.locations) {
                if (location != null) {
                    // Updates are removed before the callback runs, and the loop stops at the
                    // first non-null location in the batch, so later entries are ignored.
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    callback(location)
                    break
                }
            }
        }
    }
    // If neither fine nor coarse location is granted, no request is made and the callback is never
    // invoked.
    if (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED ||
        ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    ) {
        fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper())
    }
}

fun Context.registerReceiverr(
    broadcastReceiver: BroadcastReceiver?,
    intentFilter: IntentFilter
): Intent? {
    // When DeviceUtils.hasT() is true the receiver is registered with RECEIVER_EXPORTED; otherwise
    // the two-argument overload is used.
    return if (DeviceUtils.hasT()) {
        registerReceiver(
            broadcastReceiver,
            intentFilter,
            Context.RECEIVER_EXPORTED
        )
    } else {
        registerReceiver(
            broadcastReceiver,
            intentFilter
        )
    }
}
