/*
 * Checks whether a UpiIntentType's app is available, either on the device through PackageManager
 * or in an app list taken from a JSON answer. parseUpiInstalledApps uses Gson to read
 * payload.availableApps into UpiInstalledApps entries. The list check matches against those
 * entries, and updateAmazonPayUpiResponse copies one entry's error fields onto the intent type.
 */
@file:JvmName("UpiIntentTypeKt")

package com.priridex.payments.model

import android.content.Context
import android.content.pm.PackageManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.json.JSONObject

fun UpiIntentType.isPackageInstalled(context: Context): Boolean {
    return try {
        // A disabled app counts as absent, and an unknown package throws and so yields false.
        context.packageManager.getApplicationInfo(packageName, 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun JSONObject.parseUpiInstalledApps(): List<UpiInstalledApps> {
    // An answer without the payload or its app list (an error answer) lists no apps.
    val availableApps = optJSONObject("payload")?.optJSONArray("availableApps") ?: return emptyList()
    val listType = object : TypeToken<ArrayList<UpiInstalledApps>>() {}.type
    return Gson().fromJson(availableApps.toString(), listType)
}

fun UpiIntentType.updateAmazonPayUpiResponse(availableApps: UpiInstalledApps) {
    errorCode = availableApps.errorCode
    errorMessage = availableApps.errorMessage
}

fun UpiIntentType.isPackageInstalled(availableApps: List<UpiInstalledApps>): Boolean {
    return try {
        availableApps.forEach {
            // Case is ignored, so the first entry that names the package returns true at once.
            if (packageName.equals(it.packageName, ignoreCase = true)) {
                return true
            }
        }
        false
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
