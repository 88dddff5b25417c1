package com.priridex.fabric.controller.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.PreferenceUtils
import javax.inject.Inject

/**
 * Opens the user's mail app with a message to support, carrying the account and device details
 * that support needs to find the user.
 */
class SupportUtils @Inject constructor(private val preferenceUtils: PreferenceUtils) {

    fun sendEmail(context: Context) {
        compose(context, "Feedback")
    }

    fun sendLoginTroubleEmail(context: Context) {
        compose(context, "Trouble signing in")
    }

    private fun compose(context: Context, subject: String) {
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull()
        val body = "\n\n---\n" +
            "User id: " + preferenceUtils.getStringPreference(PreferenceUtils.PREF_LOGIN_USER_ID, "") + "\n" +
            "Mobile: " + preferenceUtils.getStringPreference("login_user_mobile", "") + "\n" +
            "App version: " + version + "\n" +
            "Device: " + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$SUPPORT_EMAIL"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        try {
            context.startActivity(Intent.createChooser(intent, subject).apply {
                if (context !is android.app.Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        } catch (e: ActivityNotFoundException) {
            LogUtils.logException(e)
        }
    }

    companion object {
        const val SUPPORT_EMAIL = "support@priridex.example"
    }
}
