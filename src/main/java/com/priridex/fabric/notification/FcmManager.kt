/*
 * Requests a Firebase instance id from the Firebase app registered as API_FABRIC_MOBILE and hands
 * the result to one of two listeners. Both listeners read context and notificationManager from
 * this object. ApplicationTokenListener also drives retries through retryCount and maxRetries by
 * calling initFcmOnApplication again.
 */
package com.priridex.fabric.notification

import android.content.Context
import com.google.firebase.FirebaseApp
import com.google.firebase.iid.FirebaseInstanceId
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FcmManager @Inject constructor(
    @ApplicationContext val context: Context,
    val notificationManager: SalesforceInAppMessagingNotificationManager
) {

    val maxRetries = 3
    /**
     * Mutable and public because ApplicationTokenListener increments it before each retry.
     */
    var retryCount: Int = 0

    fun initFcmOnAppHome(isAppUpgrade: Boolean) {
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance("API_FABRIC_MOBILE")).instanceId
            .addOnCompleteListener(
                AppUpgradeTokenListener(
                    isAppUpgrade,
                    this
                )
            )
    }

    fun initFcmOnApplication() {
        FirebaseInstanceId.getInstance(FirebaseApp.getInstance("API_FABRIC_MOBILE")).instanceId
            .addOnCompleteListener(
                ApplicationTokenListener(
                    this
                )
            )
    }
}
