package com.priridex.fabric.core.notification.template;

import android.app.Notification;

/**
 * <p>
 * Interface which represents a contract of method to create a notification object.
 * There should be {@link NotificationTemplateInterface} implementation for each notification
 * type which the application intends to show to the user.
 *
 */
@FunctionalInterface
public interface NotificationTemplateInterface {
    /**
     * Construct the notification which can be handed over to the {@link android.app.NotificationManager}
     * to be eventually shown to the user.
     *
     * @return Notification object which is then displayed to the user
     */
    Notification makeNotification(String notificationTag);
}
