/*
 * Creates and resets the app's notification channels through the application context.
 * createNotificationChannels registers eleven channels using two shared presets, high priority and
 * default, plus three helpers for channels with their own settings, all through one lazily fetched
 * NotificationManager. reCreateNotificationChannels deletes the ids in channelIdsToDelete and then
 * creates everything again. The NotificationChannel APIs used here exist only from Android API
 * level 26.
 */
package com.priridex.fabric.core.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import com.priridex.fabric.core.R;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

/**
 * NotificationChannels defines all the channels created by the app
 */
public final class NotificationChannels extends ContextWrapper {

    /**
     * The system keeps a channel's user settings under its id, so changing one of these strings
     * creates a new channel rather than renaming the old one.
     */
    public static final String CHANNEL_ID_DELIVERY_STATUS = "notification.channel.delivery_status";

    public static final String CHANNEL_ID_APPOINTMENTS = "notification.channel.appointments";
    public static final String CHANNEL_ID_CHATS = "notification.channel.chats";
    public static final String CHANNEL_ID_SALESFORCE_NOTIFICATION = "notification.channel.salesforce_notifications";
    public static final String CHANNEL_ID_REMINDERS_RECORDS = "notification.channel.reminders_records";
    public static final String CHANNEL_ID_UPDATES_OFFERS = "notification.channel.updates_and_offers";
    public static final String CHANNEL_ID_HEALTH_TIPS = "notification.channel.health_tips";
    public static final String CHANNEL_ID_RUNNING_SERVICES = "notification.channel.running_services";

    public static final String CHANNEL_ID_ALERTS = "notification.channel.alerts";

    public static final String CHANNEL_ID_VIDEO_CALL_NOTIFICATIONS = "notification.channel.video_call_notifications";

    public static final String CHANNEL_ID_DOWNLOAD_NOTIFICATION = "notification.channel.download_notifications";

    /**
     * Starts null and is filled by getNotificationManager, so read it through that method.
     */
    public NotificationManager notificationManager;
    /**
     * Ids deleted by reCreateNotificationChannels. The salesforce channel id is not listed, so
     * that channel is not deleted there, only created again.
     */
    public final String[] channelIdsToDelete = {CHANNEL_ID_DELIVERY_STATUS, CHANNEL_ID_APPOINTMENTS,
            CHANNEL_ID_CHATS, CHANNEL_ID_REMINDERS_RECORDS, CHANNEL_ID_UPDATES_OFFERS, CHANNEL_ID_HEALTH_TIPS,
            CHANNEL_ID_RUNNING_SERVICES, CHANNEL_ID_ALERTS, CHANNEL_ID_VIDEO_CALL_NOTIFICATIONS, CHANNEL_ID_DOWNLOAD_NOTIFICATION};

    @Inject
    public NotificationChannels(@ApplicationContext Context base) {
        super(base);
    }

    /**
     * Looks the service up on first use and then returns the cached instance; every channel helper
     * goes through here.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    /**
     * Default-importance preset with lights, vibration and Do Not Disturb bypass off and a badge
     * shown; used for updates and offers, health tips and alerts.
     */
    public final void createDefaultChannel(String channelId, String channelName) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
        notificationChannel.enableLights(false);
        notificationChannel.setShowBadge(true);
        notificationChannel.setBypassDnd(false);
        notificationChannel.enableVibration(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // For an id that already exists, the system keeps the user's settings rather than taking
        // these flags, so they mainly shape newly created channels.
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    /**
     * High-importance preset with a blue light, a badge and Do Not Disturb bypass on but vibration
     * off. It is used for delivery status, appointments, chats, salesforce notifications and
     * reminders.
     */
    public final void createHighPriorityChannel(String channelId, String channelName) {
        NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.BLUE);
        notificationChannel.setShowBadge(true);
        notificationChannel.setBypassDnd(true);
        notificationChannel.enableVibration(false);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    /**
     * Creating ids that already exist does not fail, so this can run again, for example from
     * reCreateNotificationChannels.
     */
    public final void createNotificationChannels() {
        createHighPriorityChannel(CHANNEL_ID_DELIVERY_STATUS, getString(R.string.channel_delivery_status));
        createHighPriorityChannel(CHANNEL_ID_APPOINTMENTS, getString(R.string.channel_appointments));
        createHighPriorityChannel(CHANNEL_ID_CHATS, getString(R.string.channel_chats));
        createHighPriorityChannel(CHANNEL_ID_SALESFORCE_NOTIFICATION, getString(R.string.channel_salesforce_notification));
        createHighPriorityChannel(CHANNEL_ID_REMINDERS_RECORDS, getString(R.string.channel_reminders_records));
        createDefaultChannel(CHANNEL_ID_UPDATES_OFFERS, getString(R.string.channel_updates_offers));
        createDefaultChannel(CHANNEL_ID_HEALTH_TIPS, getString(R.string.channel_health_tips));
        // The running-services channel uses low importance and leaves every other setting at the
        // platform default.
        createServicesChannel();
        createDefaultChannel(CHANNEL_ID_ALERTS, getString(R.string.channel_alerts));
        // The video-call channel sets its own ringtone sound instead of using a preset.
        createCallNotificationChannel();
        createDownloadNotificationChannel();
    }



    private void createServicesChannel() {
        // Low importance means notifications here make no sound.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID_RUNNING_SERVICES, getString(R.string.channel_running_services), NotificationManager.IMPORTANCE_LOW);
        getNotificationManager().createNotificationChannel(notificationChannel);
    }

    private void createCallNotificationChannel() {
        NotificationChannel callNotificationChannel = new NotificationChannel(CHANNEL_ID_VIDEO_CALL_NOTIFICATIONS, getString(R.string.channel_call_notification), NotificationManager.IMPORTANCE_HIGH);
        callNotificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        AudioAttributes attrs = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        // Sound and audio attributes have to be set before the channel is created, because the
        // system ignores later changes to them.
        callNotificationChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE), attrs);
        getNotificationManager().createNotificationChannel(callNotificationChannel);
    }

    private void createDownloadNotificationChannel() {
        // Low importance, so download notifications appear without sound.
        NotificationChannel downloadNotificationChannel = new NotificationChannel(CHANNEL_ID_DOWNLOAD_NOTIFICATION, getString(R.string.channel_download), NotificationManager.IMPORTANCE_LOW);
        getNotificationManager().createNotificationChannel(downloadNotificationChannel);
    }

    public final void reCreateNotificationChannels() {
        for (String channelId : channelIdsToDelete) {
            // Deletion runs for every listed id before anything is created, so the create calls
            // that follow see those ids as removed.
            getNotificationManager().deleteNotificationChannel(channelId);
        }
        createNotificationChannels();
    }
}
