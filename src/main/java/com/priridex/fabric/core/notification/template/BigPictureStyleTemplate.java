package com.priridex.fabric.core.notification.template;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;

/**
 * <p>
 * Represents a class which represents a more fancier form of template with a image to display.
 *
 */
public final class BigPictureStyleTemplate implements NotificationTemplateInterface {
    public final Context context;
    public final PendingIntent contentIntent;
    public final String title;
    public final String contentText;
    public final String imageUrl;
    public final String bigTitle;
    public final String summary;
    public final int color;

    /**
     * This constructor takes every value directly and uses the azure color.
     */
    public BigPictureStyleTemplate(
        Context context,
        PendingIntent contentIntent,
        String imageUrl,
        String title,
        String contentText,
        String summary,
        String bigTitle) {
        this.context = context;
        this.contentIntent = contentIntent;
        this.imageUrl = imageUrl;
        this.title = title;
        this.contentText = contentText;
        this.summary = summary;
        this.bigTitle = bigTitle;

        color = ContextCompat.getColor(context, R.color.azure);
    }

    /**
     * Constructor which takes the {@link PendingIntent} which needs to be send with notification and
     * {@link Intent} which represents the incoming payload to send notification.
     *
     * @param context       {@link Context} object
     * @param contentIntent The {@link PendingIntent} which needs to be trigger when user
     *                      taps on notification
     * @param intent        The {@link Intent} which also includes the entire payload which will help
     *                      in fetching parameters which are specific to this notification type.
     */
    public BigPictureStyleTemplate(Context context,
                                   PendingIntent contentIntent,
                                   Intent intent,
                                   String title,
                                   String contentText) {
        this.context = context;
        this.contentIntent = contentIntent;
        this.title = title;
        this.contentText = contentText;

        // Extras for this notification type
        this.imageUrl = intent.getStringExtra("img_url");
        // Missing extras come back null; makeNotification treats null and empty as absent and
        // falls back to title or contentText.
        this.bigTitle = intent.getStringExtra("b_title");
        this.summary = intent.getStringExtra("desc");

        // This variant uses azure_2 rather than azure.
        color = ContextCompat.getColor(context, R.color.azure_2);
    }

    @Override
    public final Notification makeNotification(String notificationTag) {
        // Title, text and intent are required, and if any is null no notification is built;
        // context is not checked.
        if (contentIntent == null
            || contentText == null
            || title == null) {
            return null;
        }

        NotificationCompat.Builder notificationBuilder
            = new NotificationCompat.Builder(context, (String) null);

        Bitmap bitmap = null;

        // A null or empty imageUrl skips the download entirely and uses big text.
        if (!TextUtils.isEmpty(imageUrl)) {
            NotificationCompat.BigPictureStyle bigPicStyle = new NotificationCompat.BigPictureStyle();

            // Set the title for expanded view, incase params are present
            if (!TextUtils.isEmpty(bigTitle)) {
                bigPicStyle.setBigContentTitle(bigTitle);
            } else {
                bigPicStyle.setBigContentTitle(title);
            }

            // Set the summary for expanded view, incase params are present
            if (!TextUtils.isEmpty(summary)) {
                bigPicStyle.setSummaryText(summary);
            } else {
                bigPicStyle.setSummaryText(contentText);
            }

            // Load the image
            try {
                // The download blocks the calling thread. On Android's main thread it throws
                // NetworkOnMainThreadException, a RuntimeException that is caught below and leads
                // to the big text fallback. A malformed URL is an IOException and is caught the
                // same way.
                URL url = new URL(imageUrl);
                try (InputStream in = FirebasePerfUrlConnection.openStream(url)) {
                    // decodeStream returns null for data it cannot decode, so bitmap can be null
                    // without an exception.
                    bitmap = BitmapFactory.decodeStream(in);
                }
            } catch (RuntimeException | IOException e) {
                // The image could not be loaded, log it and fall back to big text
                final HashMap<String, String> extra = new HashMap<>();
                extra.put("img_url", imageUrl);
                // The URL goes along with the exception so the failing image can be identified.
                LogUtils.logException(e, extra);
            }

            // Bitmap is null after either a failed download or undecodable data, and both cases
            // fall back to big text.
            if (bitmap != null) {
                // Add the bitmap in big picture style
                bigPicStyle.bigPicture(bitmap);

                notificationBuilder.setStyle(bigPicStyle);
            } else {
                // If no bitmap is present, falling back to big text style
                notificationBuilder
                    .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(contentText));
            }
        } else {
            // Adding big text style in case no params for BigPictureStyle is there
            notificationBuilder
                .setStyle(new NotificationCompat.BigTextStyle()
                    .bigText(contentText));
        }

        notificationBuilder.setSmallIcon(R.drawable.ic_status_bar_logo);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(contentText);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(color);
        notificationBuilder.setDefaults(
            Notification.DEFAULT_SOUND);
        notificationBuilder.setContentIntent(contentIntent);
        notificationBuilder.setChannelId(notificationTag);

        // The launcher icon is decoded again on every call.
        Resources res = context.getResources();
        Bitmap bm = BitmapFactory.decodeResource(res, R.drawable.ic_launcher);
        notificationBuilder.setLargeIcon(bm);

        return notificationBuilder.build();
    }
}
