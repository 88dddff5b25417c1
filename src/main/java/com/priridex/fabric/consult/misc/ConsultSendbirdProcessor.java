/*
 * Turns an incoming push message about a consult chat into a notification that opens that chat
 * thread. The "message" extra is parsed from JSON into a question. The message is dropped if the
 * user is not logged in, or if the chat screen is open on the same thread. Otherwise a pending
 * intent is built with the main screen as the parent, so the chat opens on top of it. In the group
 * style that this processor is fixed to, each message is stored through a content provider. The
 * thread's stored messages are then read back newest first to build one inbox-style summary, and
 * it is posted alongside a separate notification for the single message.
 */
package com.priridex.fabric.consult.misc;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.core.eventbus.EventBus;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.entity.sendbird.GCMSendbirdConsultQuestion;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.model.ConsultNotificationContract;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;

public class ConsultSendbirdProcessor extends GCMProcessor {

    /**
     * Two minutes, or 120000 ms. The group summary alerts with sound and vibration again only when
     * the difference that ConsultDateUtils computes between now and the thread's previous stored
     * message exceeds this value.
     */
    public final long mergeWindowMillis = 2 * 60 * 1000;
    /**
     * Fixed to STYLE_NOTIFICATION_GROUP (2), so the switch below always runs the group branch.
     */
    public final int notificationStyle = ConsultUtils.STYLE_NOTIFICATION_GROUP;
    /**
     * Created lazily on the first message and kept for later calls. The two style branches still
     * each fetch their own manager.
     */
    public NotificationManager notificationManager;
    public Context context;

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository iPlusRepository) {

        // Stored on every call so the builders below use the context of the current delivery.
        this.context = context;

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        GCMSendbirdConsultQuestion question;
        Bundle extras = intent.getExtras();
        // Gson maps the JSON string under the "message" key. Parsing happens before the login
        // check, so even messages for a logged-out user are parsed.
        question = new com.google.gson.Gson().fromJson(extras.getString("message"), GCMSendbirdConsultQuestion.class);
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        if (!sharedPreferences.getBoolean("logged_in", false)) {
            return;
        }

        // Image messages whose text is exactly "Prescription" are published on the event bus. This
        // happens whether or not a notification is shown later.
        if(question.getCustomType().equals("image")&&question.getMessage().equals("Prescription")){
            EventBus.tryPublish(question);
        }

        Context mContext = this.context;
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_notification_style", 1);
        bundle.putBoolean("bundle_notification_from_consult", true);
        Chat chat = new Chat();
        // The chat id is the channel URL without its "consult_private_thread_" prefix. For
        // example, "consult_private_thread_4521" becomes "4521".
        chat.id = question.getChannel().getChannelUrl().replace("consult_private_thread_", "");
        chat.subscriptionPlanId = -1;

        bundle.putString("chat_source", mContext.getString(R.string.NOTIFICATION_STRING));
        bundle.putParcelable("chat_object", chat);

        // MainActivity and its declared parents go first on the stack, so pressing Back in the
        // opened chat returns to the main screen.
        Intent detailIntent = new Intent(mContext, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(mContext);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(detailIntent);

        // The variable is reused for the chat launcher intent. The MainActivity intent is already
        // in the stack builder, so reassigning it does not remove that entry.
        detailIntent = new Intent(mContext, ChatDetailLauncherActivity.class);

        GCMProcessor.addUtmExtras(detailIntent, extras);
        detailIntent.putExtras(bundle);
        detailIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        detailIntent.putExtra("is_from_notification", true);
        stackBuilder.addNextIntent(detailIntent);
        // The request code is derived from the channel URL, because PendingIntent matching ignores
        // extras. FLAG_UPDATE_CURRENT therefore only refreshes extras for the same thread, so each
        // notification opens its own thread. FLAG_IMMUTABLE is required when
        // targeting Android 12 and later.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(question.getChannel().getChannelUrl().hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        if(pendingIntent==null){
            return;
        }

        FabricApplication mFabricApplication = FabricApplication.getInstance();
        boolean mDontShowNotification = false;
        // Notifications are suppressed only while the chat screen is alive and showing this same
        // thread. The comparison parses the URL suffix with Integer.parseInt, so a suffix that is
        // not numeric throws NumberFormatException here.
        if (mFabricApplication != null && mFabricApplication.getConsultChatScreenAliveStatus()) {
            if (mFabricApplication.getChatThreadId() == Integer.parseInt(question.getChannel().getChannelUrl().replace("consult_private_thread_", ""))) {
                mDontShowNotification = true;
            }
        }

        if (mDontShowNotification) {
            return ;
        }

        switch (notificationStyle) {
            case ConsultUtils.STYLE_NOTIFICATION_NORMAL:
                // Normal style posts one notification per thread, using the numeric thread id as
                // its id. A new message in the same thread therefore replaces the earlier one.
                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                        .bigText(Html.fromHtml(question.getMessage()));
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context, (String) null)
                        .setSmallIcon(R.drawable.ic_status_bar_logo)
                        .setColor(ContextCompat.getColor(context, R.color.azure))
                        .setContentTitle(context.getString(R.string.priridex_consult))
                        .setStyle(bigTextStyle)
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setContentText(Html.fromHtml(question.getMessage()));
                // The builder was created with a null channel, so the channel is set here. Without
                // a channel, Android 8 and later do not show the notification.
                notificationBuilder.setChannelId("notification.channel.chats");

                NotificationManager chatNotificationManager =
                        (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);

                int threaId = Integer.parseInt(question.getChannel().getChannelUrl().replace("consult_private_thread_", ""));
                chatNotificationManager.notify(threaId, notificationBuilder.build());
                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context)).
                    trackAlertNotificationInitiated("notification.channel.chats");

                break;
            case ConsultUtils.STYLE_NOTIFICATION_GROUP:

                Context mContext1 = context;
                String threadId = question.getChannel().getChannelUrl();
                // The current time in milliseconds, as a string, becomes the row's created_at
                // value. It is also the "now" side of the merge-window comparison.
                String text = String.valueOf(System.currentTimeMillis());
                ContentValues values = new ContentValues();

                values.put("thread_id", threadId
                        .replace("consult_private_thread_", ""));
                values.put("text", Html.fromHtml(question.getMessage()).toString());
                values.put("created_at", text);
                String where = "thread_id = ? ";
                String[] projection = null;
                String[] selectionArgs = {question.getChannel().getChannelUrl().replace("consult_private_thread_", "")};
                ContentResolver contentResolver = mContext1.getContentResolver();
                // The insert comes before the query so the current message is included in the rows
                // read back. The query returns every stored message for this thread, newest first.
                contentResolver.insert(ConsultNotificationContract.CONTENT_URI, values);

                String sortOrder = "created_at DESC";
                String selection = where;
                Uri contentURI = ConsultNotificationContract.CONTENT_URI;

                Cursor cursor = mContext1.getContentResolver().query(contentURI, projection, selection, selectionArgs, sortOrder);

                // If nothing comes back, no notification is posted and the cursor is closed before
                // returning.
                if (DBUtils.isCursorEmpty(cursor)) {
                    if (cursor != null) {
                        cursor.close();
                    }
                    return;
                }

                cursor.moveToFirst();
                NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
                int notificationCount = 0;
                int noOfLineInNotification = 0;
                // The text of the newest row, which comes first under the DESC sort, becomes the
                // collapsed text of the summary.
                String msg = cursor.getString(cursor.getColumnIndex("text"));
                String createdAt = text;
                String maxCreatedAt = createdAt;
                // Counts every stored row for the thread, not only the lines shown. This count
                // feeds the plural "new messages" summary text.
                notificationCount = cursor.getCount();
                int iconDrawableId = R.drawable.ic_doctor_placeholder;

                // Adds up to five lines, newest first, and adds "..." instead of a sixth line. For
                // example, 8 stored messages give five lines plus "...", with a count of 8. The
                // row at index 1, which is the previous message, supplies maxCreatedAt.
                do {
                    // Get the field values
                    String line = cursor.getString(cursor.getColumnIndex("text"));
                    if (noOfLineInNotification == 1) {
                        maxCreatedAt = cursor.getString(cursor.getColumnIndex("created_at"));
                    }
                    if (noOfLineInNotification >= 5) {
                        inboxStyle.addLine("...");
                        break;
                    }

                    inboxStyle.addLine(line);
                    noOfLineInNotification++;

                } while (cursor.moveToNext());
                cursor.close();

                VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), iconDrawableId, null);
                String summaryText = context.getResources().getQuantityString(R.plurals.new_messages, notificationCount);
                String bigTitleText = context.getString(R.string.priridex_consult);

                // Alert again only when the previous message is older than the merge window, or for the first one
                boolean mIsUpdateNotificationLatest = ((ConsultDateUtils.getLongTimeDiff(createdAt, maxCreatedAt) > mergeWindowMillis) || (noOfLineInNotification == 1));

                NotificationCompat.BigTextStyle bigTextStyle1 = new NotificationCompat.BigTextStyle()
                        .bigText(Html.fromHtml(question.getMessage()));
                // The per-message notification, in the "consult" group, shows the full text of
                // this message.
                NotificationCompat.Builder n = new NotificationCompat.Builder(context, (String) null)
                        .setSmallIcon(R.drawable.ic_status_bar_logo)
                        .setColor(ContextCompat.getColor(context, R.color.azure))
                        .setContentTitle(context.getString(R.string.priridex_consult))
                        .setStyle(bigTextStyle1)
                        .setAutoCancel(true)
                        .setDefaults(NotificationCompat.DEFAULT_ALL)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .setContentIntent(pendingIntent)
                        .setGroup("consult")
                        .setContentText(Html.fromHtml(question.getMessage()));
                n.setChannelId("notification.channel.chats");

                // The group summary uses the inbox lines and a summary made by formatting the
                // plural string with the count. It shows the doctor placeholder as its large icon
                // and has a Reply action that fires the same pending intent. It alerts only when
                // the check below allows it.
                NotificationCompat.Builder min = new NotificationCompat.Builder(context, (String) null)
                        .setSmallIcon(R.drawable.ic_status_bar_logo)
                        .setColor(ContextCompat.getColor(context, R.color.azure))
                        .setContentText(msg)
                        .setContentTitle(context.getString(R.string.priridex_consult))
                        .setAutoCancel(true)
                        .setGroup("consult")
                        .setGroupSummary(true)
                        .setContentIntent(pendingIntent)
                        .setLargeIcon(ImageUtils.drawableToBitmap(drawable))
                        .setStyle(inboxStyle.setSummaryText(String.format(summaryText, notificationCount)).setBigContentTitle(bigTitleText))
                        .addAction(R.drawable.ic_answer, context.getString(R.string.reply).toUpperCase(), pendingIntent);
                min.setChannelId("notification.channel.chats");

                if (mIsUpdateNotificationLatest) {
                    min.setPriority(NotificationCompat.PRIORITY_MAX);
                    min.setDefaults(NotificationCompat.DEFAULT_ALL);
                }

                NotificationManager groupNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                // The child id is the question's createdAt value cut to its low 32 bits by
                // intValue(), so messages usually get separate children. The summary always uses
                // the fixed id 142536, so each message replaces the single summary, which then
                // lists only the current thread's lines.
                groupNotificationManager.notify(Long.valueOf(question.getCreatedAt()).intValue(), n.build());
                groupNotificationManager.notify(142536, min.build());
                new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context)).trackAlertNotificationInitiated("notification.channel.chats");

                break;
        }
    }
}
