/*
 * Turns Salesforce in-app messaging push data into screens and notifications. When the app is
 * opened from a background push, the conversation screen opens if the launching activity's extras
 * hold a conversation id. When a push arrives in the foreground, a system notification is posted
 * whose tap rebuilds a back stack ending in the conversation screen. Push tokens are passed to the
 * messaging core client from a coroutine on the main dispatcher, and the UI client is only
 * resolved when it is needed.
 */
package com.priridex.salesforce.in_app_messaging.notification

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat

import com.priridex.fabric.core.utils.annotations.MainDispatcher
import com.priridex.salesforce.R
import com.priridex.salesforce.in_app_messaging.utils.openConversationActivitySingleTask
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.UIClient

import dagger.Lazy
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Random
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class SalesforceInAppMessagingNotificationManager @Inject constructor(
    @ApplicationContext private val appContext: Context,
    @MainDispatcher mainDispatcher: CoroutineDispatcher,
    private val uiClientLazy: Lazy<UIClient>
) {

    /**
     * A supervisor job means a failed child coroutine does not cancel the scope, so later token
     * registrations can still launch.
     */
    private val supervisorJob: CompletableJob = SupervisorJob()
    private val coroutineScope = CoroutineScope(mainDispatcher + supervisorJob)

    @SuppressLint("MissingPermission")
    fun handleBackgroundNotification(activity: Activity) {
        println("Salesforce background intent extras ${activity.intent.extras}")
        // Only extras that carry a conversation id open the conversation; any other launch just
        // logs its extras.
        if (activity.intent.extras?.getString("conversation_id") != null) {
            println("Salesforce background notif handling")
            uiClientLazy.get().openConversationActivitySingleTask(activity)
        }
    }

    @SuppressLint("MissingPermission")
    fun handleForegroundNotification(intent: Intent, clazz: Class<*>) {
        // A random id is used as the notification id, so each foreground message normally gets its
        // own entry instead of replacing the last one.
        val requestCode = Random().nextInt()
        val notificationBody = intent.getStringExtra("notification_body")
        // UUID.fromString throws if the extra is missing or is not a UUID, so no notification is
        // posted in that case.
        val conversationId =
            UUID.fromString(intent.getStringExtra("conversation_id")) // id of conversation fetched from the PN
        val resultIntent = Intent(appContext, clazz)
// Create the TaskStackBuilder and add the intent.
        val pending = TaskStackBuilder.create(appContext).run {
            // The stack is built as the parents of clazz, then clazz, then the conversation on
            // top, so Back from the conversation returns to clazz.
            addParentStack(clazz)
            addNextIntent(resultIntent)
            addNextIntent(uiClientLazy.get().createOpenConversationIntent(appContext))
            // Every notification shares request code 9876, and FLAG_UPDATE_CURRENT makes all of
            // them point to the most recently built stack.
            getPendingIntent(9876, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE, null)
        }
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(notificationBody)
        // On Android 8 and later, the notification only appears if a channel with this id exists.
        val builder =
            NotificationCompat.Builder(appContext, "notification.channel.salesforce_notifications")
                .setSmallIcon(R.drawable.ic_status_bar_logo)
                .setColor(ContextCompat.getColor(appContext, R.color.azure))
                .setContentTitle(appContext.getString(R.string.support))
                .setStyle(bigTextStyle)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentIntent(pending)

        val notification = builder.build()
        val notificationManager = NotificationManagerCompat.from(appContext)
        notificationManager.notify(
            null,
            requestCode,
            notification
        )
    }

    /**
     * Returns at once, and the token is handed to CoreClient inside a coroutine on the main
     * dispatcher.
     */
    fun registerToken(context: Context, token: String) {
        coroutineScope.launch {
            CoreClient.provideDeviceToken(
                context,
                token
            )
        }
    }
}
