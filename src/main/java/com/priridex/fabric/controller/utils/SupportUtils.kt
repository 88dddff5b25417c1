package com.priridex.fabric.controller.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils

/**
 * Opens the user's mail app with a message to support, its body carrying what support needs to
 * find the account and the device (account id, app version, device and OS).
 */
class SupportUtils(private val preferenceUtils: PreferenceUtils) {

    fun sendEmail(context: Context) = compose(context, "Support request")

    fun sendLoginTroubleEmail(context: Context) = compose(context, "Trouble signing in")

    private fun compose(context: Context, subject: String) {
        val versionName = try {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: Exception) {
            ""
        }
        val body = "\n\n----\nAccount id: ${preferenceUtils.getStringPreference("login_user_id", "")}" +
            "\nApp version: $versionName\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}" +
            "\nAndroid: ${Build.VERSION.RELEASE}"
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogUtils.logException(e)
        }
    }
}
