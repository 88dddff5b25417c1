/*
 * Handles the instance id result requested from the home entry point. A failed task or an empty
 * token is only logged. During an app upgrade, a valid token always patches the device
 * subscription. Otherwise the patch happens only when the token differs from what
 * NotificationUtils.getRegistrationId returns. In every case where a token exists, it is then
 * registered with the notification manager.
 */
package com.priridex.fabric.notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.NotificationUtils
import com.priridex.fabric.core.utils.GCMUtils

class AppUpgradeTokenListener(
    private val isAppUpgrade: Boolean,
    private val fcmManager: FcmManager
) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {

        if (!task.isSuccessful) {
            LogUtils.logException(task.exception)
        } else {
            val token = task.result?.token
            if (token.isNullOrEmpty()) {
                LogUtils.logException(Exception("Fcm Registration Failed"))
            } else {
                // In app upgrade case always make the patch call
                if (isAppUpgrade) {
                    GCMUtils.patchDeviceSubscription(fcmManager.context, token)
                } else if (NotificationUtils.getRegistrationId(fcmManager.context) != token) {
                    // For normal case patch only when the token mismatches
                    GCMUtils.patchDeviceSubscription(fcmManager.context, token)
                }

                fcmManager.notificationManager.registerToken(fcmManager.context,token)
            }
        }
    }
}
