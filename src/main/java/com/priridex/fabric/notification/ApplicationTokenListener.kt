/*
 * Handles the instance id result requested at application start. A failed task is logged and not
 * retried. An empty token triggers a new request through FcmManager until retryCount reaches
 * maxRetries. A valid token is stored with GCMUtils and registered with the notification manager.
 */
package com.priridex.fabric.notification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.iid.InstanceIdResult
import com.priridex.fabric.core.utils.LogUtils
import com.priridex.fabric.core.utils.GCMUtils

class ApplicationTokenListener(
    private val fcmManager: FcmManager
) : OnCompleteListener<InstanceIdResult> {

    override fun onComplete(task: Task<InstanceIdResult>) {

        if (!task.isSuccessful) {
            LogUtils.logException(task.exception)
        } else {
            val token = task.result?.token
            if (token.isNullOrEmpty()) {
                //Retry
                if (fcmManager.retryCount == fcmManager.maxRetries) {
                    LogUtils.logException(Exception("Fcm Registration Failed"))
                } else {
                    fcmManager.retryCount = fcmManager.retryCount + 1
                    fcmManager.initFcmOnApplication()
                }
            } else {
                GCMUtils.storeRegistrationId(fcmManager.context, token)
                fcmManager.notificationManager.registerToken(fcmManager.context,token)
            }
        }
    }
}
