/*
 * Posts a notification built by a template and records that it was shown. generateNotification
 * logs and stops on a null context. Otherwise it asks the template for a Notification of the given
 * type. Only when one comes back does it post it under the given id and report the type to
 * analytics; a null result posts and reports nothing.
 */
package com.priridex.fabric.core.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.notification.template.NotificationTemplateInterface;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;

public abstract class BaseGCMProcessor extends GCMProcessor {

    public final void generateNotification(Context context, int notificationId,
                                           NotificationTemplateInterface template,
                                           String templateType) {
        if (context == null) {
            LogUtils.logException(new NullPointerException("Context can't be null"));
            return;
        }
        Notification notification = template.makeNotification(templateType);
        if (notification != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Posting with an id that is already showing replaces that notification instead of
            // adding another.
            notificationManager.notify(notificationId, notification);
            // A new analytics wrapper is made for each posted notification from the context's
            // FirebaseAnalytics instance.
            FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context));
            firebaseAnalyticsManager.trackAlertNotificationInitiated(templateType);
        }
    }
}
