/*
 * Passes incoming push intents to the Salesforce in-app messaging notification manager as
 * foreground notifications, with MainActivity as the activity class.
 */
package com.priridex.fabric.salesforce

import android.content.Context
import android.content.Intent
import com.priridex.fabric.core.interfaces.plus.IPlusRepository
import com.priridex.fabric.core.notification.GCMProcessor
import com.priridex.fabric.home.aurora.MainActivity
import com.priridex.salesforce.in_app_messaging.notification.SalesforceInAppMessagingNotificationManager
import javax.inject.Inject

class SalesforceGcmProcessor @Inject constructor(private val notificationManager: SalesforceInAppMessagingNotificationManager) : GCMProcessor() {

    override fun handleGCMMessage(
        context: Context?,
        intent: Intent?,
        repository: IPlusRepository?
    ) {
        // A null intent is ignored, and context and repository are not used here.
        intent?.let {
            notificationManager.handleForegroundNotification(it, MainActivity::class.java)
        }
    }
}
