package com.priridex.feature.consult.video.demo

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.priridex.feature.consult.video.VideoConsultActivity
import com.priridex.feature.videoconsult.R

/**
 * An incoming video call shows over the lock screen and turns the screen on, and asks the
 * keyguard to step aside.
 */
fun Activity.turnScreenOnAndKeyguardOff() {
    ShowWhenLockedEnabler.enable(this)
    TurnScreenOnEnabler.enable(this)
    (getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?)?.requestDismissKeyguard(this, null)
}

/** Undoes turnScreenOnAndKeyguardOff when the call screen goes. */
fun Activity.turnScreenOffAndKeyguardOn() {
    ShowWhenLockedDisabler.disable(this)
    TurnScreenOnDisabler.disable(this)
}

/**
 * The incoming call notification: its full-screen intent opens the call screen with the call's
 * extras. A silenced call keeps the notification without sound or vibration.
 */
fun Context.showNotificationWithFullScreenIntent(isSilent: Boolean = false, extras: Bundle?) {
    val intent = Intent(this, VideoConsultActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    extras?.let { intent.putExtras(it) }
    val questionId = extras?.getInt(VideoConsultActivity.EXTRA_QUESTION_ID, 0) ?: 0
    val pendingIntent = PendingIntent.getActivity(
        this, questionId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    val builder = NotificationCompat.Builder(this, "notification.channel.video_call_notifications")
        .setContentTitle(extras?.getString(VideoConsultActivity.EXTRA_CALLER_NAME) ?: getString(R.string.calling))
        .setContentText(getString(R.string.calling))
        .setSmallIcon(R.drawable.ic_status_bar_logo)
        .setCategory(NotificationCompat.CATEGORY_CALL)
        .setPriority(NotificationCompat.PRIORITY_MAX)
        .setOngoing(true)
        .setFullScreenIntent(pendingIntent, true)
        .setContentIntent(pendingIntent)
        .setSilent(isSilent)
    (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .notify(VideoConsultActivity.NOTIFICATION_TAG_VIDEO_CALL_INCOMING, questionId, builder.build())
}
