/*
 * Builds an Android notification from values fixed at construction. The constructor stores the
 * caller's title, text, style, tap intent and auto-cancel flag, and resolves the app's icons and
 * accent color; makeNotification then copies them into a NotificationCompat.Builder. Action
 * buttons live in a mutable list that is set through setNotificationActions and read when the
 * notification is built. Each makeNotification call builds a fresh Notification, so one template
 * can serve several tags.
 */
package com.priridex.fabric.core.notification.template;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.R;

import java.util.ArrayList;

/**
 * <p>
 * Represents a class which represents a basic form of template.
 *
 */
public final class BaseTemplate implements NotificationTemplateInterface {
    public final Context context;
    public final CharSequence title;
    public final NotificationCompat.Style style;
    public final PendingIntent contentIntent;
    public final String contentText;
    public final Bitmap largeIcon;
    public final int smallIcon;
    public final int color;
    public final boolean autoCancel;

    // Action buttons shown on the notification
    public ArrayList<NotificationCompat.Action> actions;

    /**
     * The launcher bitmap is decoded once here rather than on every build, so repeated
     * makeNotification calls reuse the same largeIcon bitmap.
     */
    public BaseTemplate(
        Context context,
        CharSequence title,
        NotificationCompat.Style style,
        String contentText,
        boolean autoCancel,
        PendingIntent contentIntent) {
        this.context = context;
        this.title = title;
        this.style = style;
        this.contentText = contentText;
        this.autoCancel = autoCancel;
        this.contentIntent = contentIntent;

        Resources resources = context.getResources();
        largeIcon = BitmapFactory
            .decodeResource(resources, R.drawable.ic_launcher);
        smallIcon = R.drawable.ic_status_bar_logo;

        color = ContextCompat.getColor(context, R.color.azure);
    }

    @Override
    public final Notification makeNotification(String notificationTag) {
        if (context == null) {
            return null;
        }

        // No channel is given here; setChannelId below uses the notificationTag argument as the
        // channel id, and on Android 8.0 and later that id must name a created channel for the
        // notification to show.
        NotificationCompat.Builder notificationBuilder
            = new NotificationCompat.Builder(context, (String) null);

        notificationBuilder.setSmallIcon(smallIcon);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setStyle(style);
        notificationBuilder.setColor(color);

        // Only the default sound is requested; default vibration and lights are not applied.
        notificationBuilder.setDefaults(
            Notification.DEFAULT_SOUND);

        notificationBuilder.setAutoCancel(autoCancel);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setChannelId(notificationTag);

        // Add the actions if present else skip it
        if (actions != null && !actions.isEmpty()) {
            for (final NotificationCompat.Action action : actions) {
                notificationBuilder.addAction(action);
            }
        }

        notificationBuilder.setLargeIcon(largeIcon);

        return notificationBuilder.build();
    }

    /**
     * Set the list of custom action buttons for the notification.
     *
     * @param actions List of {@link androidx.core.app.NotificationCompat.Action} for the notification
     */
    public final void setNotificationActions(ArrayList<NotificationCompat.Action> actions) {
        // Keeps the caller's list itself rather than a copy.
        this.actions = actions;
    }
}
