/*
 * Turns an incoming consult push message into an incoming video call, a status-bar notification,
 * or just a sound. handleGCMMessage parses the JSON in the message extra and stops unless the user
 * is logged in. Video calls go to CallManager unless a call for that question is already active.
 * For other messages, getPendingIntent picks the screen and back stack and may switch the
 * notification style, and then one of two builders posts the notification under the question id.
 * When the chat screen for that same thread is already open, only the default notification sound
 * plays.
 */
package com.priridex.fabric.consult.misc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import android.text.Html;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.adapter.RecyclerQuestionAdapter;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.utils.DBUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.GCMConsultQuestion;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.model.ConsultNotificationContract;
import com.priridex.fabric.module.consult.utils.ConsultDateUtils;
import com.priridex.feature.consult.video.call.CallManager;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

/**
 * Keeps the last Context and the chosen notification style in fields, so the builder methods and
 * trackNotification depend on handleGCMMessage having run first on the same instance.
 */
public class ConsultGCMProcessor extends GCMProcessor {
    /**
     * Looked up on the first message and reused after that; isCallActive reads it, so it must be
     * set before that check runs.
     */
    public NotificationManager mNotificationManager;

    /**
     * Replaced on every handleGCMMessage call; the builders get their NotificationManager through
     * it, and trackNotification uses it for FirebaseAnalytics.
     */
    public Context context;

    /**
     * Two minutes in milliseconds: in style 2, a gap larger than this between now and the second
     * stored message brings back sound and top priority.
     */
    public final long timeoutMillis = 120000;

    /**
     * 1 selects the big-text builder and 2 the inbox builder. getPendingIntent sets it to 2 for
     * answered paid or follow-up messages, and nothing here sets it back, so it stays 2 for later
     * messages on this instance.
     */
    public int mNotificationStyle = 1;

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository iPlusRepository) {
        this.context = context;
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The payload is a JSON string in the "message" extra; it is parsed before the login check
        // below, so a parse failure throws even for logged-out users.
        String message = intent.getExtras().getString("message");

        GCMConsultQuestion question = new com.google.gson.Gson().fromJson(message, GCMConsultQuestion.class);

        SharedPreferences sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // If the user is logged out, nothing is shown or played, not even a video call.
        if (!sharedpreferences.getBoolean("logged_in", false)) {
            return;
        }

        Bundle bundle = intent.getExtras();

        if ("VIDEO_CALL".equalsIgnoreCase(question.notificationSubType)) {
            // This check stops a second push for a call already in progress from ringing again.
            boolean isCallActive = isCallActive(context, question);

            if (!isCallActive) {
                JsonBuilder eventProperties = new JsonBuilder();
                eventProperties.put("Notification Type", question.notificationSubType);
                // Every push extra is copied into the analytics event as a string, alongside the
                // subtype.
                bundle.keySet().forEach(key -> eventProperties.put(key, String.valueOf(bundle.get(key))));
                PelManager.Instance.trackEvent("Notification", "Interacted", eventProperties);

                // Starts from a copy of all push extras, so the call screen sees the original
                // payload plus the call fields added below.
                Bundle callExtras = new Bundle(bundle);
                callExtras.putInt("extra_question_id", question.question_id);
                callExtras.putString("extra_video_call_id", question.videoCallId);
                callExtras.putString("extra_channel_id", question.channelId);
                callExtras.putString("extra_caller_name", question.callerName);
                callExtras.putBoolean("extra_is_receiving", true);
                callExtras.putString("extra_caller_app", "PATIENT");
                callExtras.putString("extra_start_time_video_call", "video/start_time");
                callExtras.putString("extra_end_time_video_call", "video/end_time");
                callExtras.putString("extra_message_subject", question.subject);
                callExtras.putString("extra_message_text", question.text);
                // ringDuration arrives in seconds; for example, 30 gives 30000 ms of ringing.
                callExtras.putLong("extra_ring_duration_in_milli_sec", question.ringDuration * 1000);
                // An absolute deadline, so the call screen can stop ringing at the same moment
                // even if it starts late; with ringDuration 30 this is now plus 30000 ms.
                callExtras.putLong("extra_ringing_end_time_in_millis", System.currentTimeMillis() + (question.ringDuration * 1000));
                CallManager.startIncomingCall(this.context, callExtras);
            } else {
                // The call is already active, so any pending incoming-call notification for this
                // question is removed instead of ringing.
                mNotificationManager.cancel("video_call_incoming", question.question_id);
            }
            return;
        }

        // Set to true only when the app exists, its consult chat screen is alive, and that screen
        // shows this very thread; any other case counts as not in the foreground.
        boolean isAppInForeground = true;

        FabricApplication fabricApplication = FabricApplication.getInstance();

        if (fabricApplication == null
                || !fabricApplication.getConsultChatScreenAliveStatus()
                || fabricApplication.getChatThreadId() != question.question_id) {
            isAppInForeground = false;
        }

        if (!isAppInForeground) {
            // Must run before the style switch, because getPendingIntent may change
            // mNotificationStyle for this same message.
            PendingIntent resultPendingIntent = getPendingIntent(context, bundle, question);

            // A null intent means the type or subtype has no target screen, or the follow-up was
            // deleted or expired, so nothing is posted.
            if (resultPendingIntent != null) {
                switch (mNotificationStyle) {
                    case 1:
                        createNotificationStyle1(context, question, resultPendingIntent);
                        break;
                    case 2:
                        createNotificationStyle2(context, question, resultPendingIntent);
                        break;
                }
            }
        } else {
            // The chat thread is already open: only play the notification sound
            MediaPlayer mp = null;
            // If start succeeds, mp is set to null so the finally block leaves the player alone
            // and the completion listener releases it. If create or start throws, finally releases
            // it.
            try {
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                mp = MediaPlayer.create(context, notification);
                if (mp != null) {
                    mp.setOnCompletionListener(MediaPlayer::release);
                    mp.start();
                    mp = null;
                }
            } finally {
                if (mp != null) {
                    mp.release();
                }
            }
        }
    }

    // A call counts as active if the preference says so or its ongoing-call notification is shown
    private boolean isCallActive(Context context, GCMConsultQuestion question) {
        // The stored flag is checked first; the notification scan runs only when the flag is
        // false.
        boolean isOngoingCall = PreferenceManager.getDefaultSharedPreferences(context).getBoolean("is_video_call_on_going", false);

        if (!isOngoingCall) {
            try {
                // Any exception from listing the active notifications is logged and the call is
                // treated as not active.
                StatusBarNotification[] notifications = mNotificationManager.getActiveNotifications();
                if (notifications != null && notifications.length != 0) {
                    for (StatusBarNotification notification : notifications) {
                        // Both the id and the "video_call_ongoing" tag must match; an
                        // incoming-call notification for the same question does not count.
                        if (notification.getId() == question.question_id && notification.getTag() != null
                                && notification.getTag().equals("video_call_ongoing")) {
                            isOngoingCall = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
        return isOngoingCall;
    }


    /**
     * Builds the tap target for a notification, or returns null when no screen applies.
     * consult_type picks the activity and its extras, and the back stack always puts MainActivity
     * under it; for ChatDetailLauncherActivity, PaidConsultActivity is placed between them, so
     * Back passes through it.
     */
    private PendingIntent getPendingIntent(Context context, Bundle bundle, GCMConsultQuestion question) {
        TaskStackBuilder stackBuilder = null;
        PendingIntent resultPendingIntent;

        Class specificActivity = null;
        Bundle extraBundle = new Bundle();
        extraBundle.putInt("bundle_notification_style", 1);
        extraBundle.putBoolean("bundle_notification_from_consult", true);
        // A consult_type matching no case leaves specificActivity null, so the method returns null
        // and no notification is posted.
        switch (question.consult_type) {
            case "PRIVATE_THREAD":
                specificActivity = FragmentLoaderActivity.class;
                extraBundle.putInt("bundle_fragment_load_type",
                        ConsultUtils.FragmentType.getValue(ConsultUtils.FragmentType.DETAIL_PRIVATE_QUERY));
                extraBundle.putInt("notification_id", question.notification_id);
                extraBundle.putSerializable("bundle_list_type",
                        RecyclerQuestionAdapter.QuestionListType.NOTIFICATION);
                extraBundle.putInt("bundle_thread_id", question.question_id);
                break;
            case "PUBLIC_QUESTION":
                specificActivity = QnaActivity.class;
                extraBundle.putString("slug", question.slug);
                extraBundle.putInt("notification_id", question.notification_id);
                extraBundle.putSerializable("bundle_list_type",
                        RecyclerQuestionAdapter.QuestionListType.NOTIFICATION);
                break;
            case "PAID_CONSULTATION":
            case "RAY_FOLLOW_UP":
                // Only the id and a subscriptionPlanId of -1 are set; the chat screen receives
                // this partial Chat through the "chat_object" extra.
                Chat chat = new Chat();
                chat.id = String.valueOf(question.question_id);
                chat.subscriptionPlanId = -1;

                // A subtype not listed here also leaves specificActivity null, but the extras are
                // still filled in before the method returns null.
                switch (question.notificationSubType) {
                    case "PAID_CONSULTATION_PATIENT_REMINDER":
                    case "RAY_FOLLOW_UP_CREATED":
                        specificActivity = PaidConsultActivity.class;
                        break;
                    case "PAID_CONSULTATION_ANSWERED":
                    case "RAY_FOLLOW_UP_ANSWERED":
                        // There is no break here, so answered messages switch to the inbox style
                        // and then fall through to open ChatDetailLauncherActivity like the
                        // subtypes below.
                        mNotificationStyle = 2;
                    case "PAID_CONSULTATION_FEEDBACK":
                    case "PAID_CONSULTATION_CANCELLATION":
                    case "RAY_FOLLOW_UP_CANCELLED":
                    case "RAY_FOLLOW_UP_COMPLETED":
                        specificActivity = ChatDetailLauncherActivity.class;
                        break;
                    case "RAY_FOLLOW_UP_DELETED":
                    case "RAY_FOLLOW_UP_EXPIRED":
                        // Deleted or expired follow-ups get no notification at all.
                        return null;
                }
                extraBundle.putInt("notification_id", question.notification_id);
                extraBundle.putString("chat_source", context.getString(R.string.NOTIFICATION_STRING));
                extraBundle.putParcelable("chat_object", chat);
                break;
        }
        if (specificActivity != null) {
            Intent notificationIntent = new Intent(context, MainActivity.class);
            stackBuilder = TaskStackBuilder.create(context);
            stackBuilder.addParentStack(MainActivity.class);
            stackBuilder.addNextIntent(notificationIntent);
            if (specificActivity.equals(ChatDetailLauncherActivity.class)) {
                stackBuilder.addNextIntent(new Intent(context, PaidConsultActivity.class));
            }
            Intent specificActivityIntent = new Intent(context, specificActivity);
            addUtmExtras(specificActivityIntent, bundle);
            specificActivityIntent.putExtras(extraBundle);
            // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target activity and
            // passes it the new intent, instead of stacking a duplicate.
            specificActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            specificActivityIntent.putExtra("is_from_notification", true);
            stackBuilder.addNextIntent(specificActivityIntent);

            // The question id is the request code, so each thread keeps its own PendingIntent, and
            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent with these.
            resultPendingIntent = stackBuilder.getPendingIntent(question.question_id, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            return resultPendingIntent;
        }
        return null;
    }

    /**
     * Keeps a per-thread history of messages in the ConsultNotificationContract provider and shows
     * it as one inbox notification. Each message first adds a row, then all rows for the thread
     * are read back to build up to five lines and the message count.
     */
    private void createNotificationStyle2(final Context context, final GCMConsultQuestion question, PendingIntent resultPendingIntent) {
        String currentTimeStamp = String.valueOf(System.currentTimeMillis());

        ContentValues contentValues = new ContentValues();
        contentValues.put("thread_id", question.question_id);
        // The HTML message is stored as plain text, so the inbox lines show no markup.
        contentValues.put("text", Html.fromHtml(question.text).toString());
        contentValues.put("created_at", currentTimeStamp);

        String threadIdWhere = "thread_id = ? ";
        String[] whereArguments = new String[]{String.valueOf(question.question_id)};

        // The insert runs before the query, so the cursor always includes the current message
        // unless the insert fails.
        context.getContentResolver().insert(ConsultNotificationContract.CONTENT_URI, contentValues);

        Cursor cursor = context.getContentResolver().query(ConsultNotificationContract.CONTENT_URI, null,
                threadIdWhere, whereArguments, null);

        if (DBUtils.isCursorEmpty(cursor)) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }

        cursor.moveToFirst();
        int count = 0;
        NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();

        String currentMsgText = cursor.getString(cursor.getColumnIndex("text"));
        int newMsgCount = cursor.getCount();

        // Stays as now when the thread has only one row. Otherwise it takes the created_at of the
        // second row returned, in the provider's default order.
        String textChatMessageEpoch = currentTimeStamp;
        do {
            String nextMsgText = cursor.getString(cursor.getColumnIndex("text"));
            if (count == 1) {
                textChatMessageEpoch = cursor.getString(cursor.getColumnIndex("created_at"));
            }
            // At most five lines are shown. For example, 7 rows give five lines and "...", while
            // the summary still says 7.
            if (count >= 5) {
                inboxStyle.addLine("...");
                break;
            } else {
                inboxStyle.addLine(nextMsgText);
                count++;
            }
        } while (cursor.moveToNext());
        cursor.close();

        Drawable drawable = VectorDrawableCompat.create(context.getResources(),
                R.drawable.ic_doctor_placeholder, null);

        // Picks the plural form for the full row count; the String.format below inserts the number
        // into it.
        String newMsgTitle = context.getResources().getQuantityString(R.plurals.new_messages, newMsgCount);

        // Sound and top priority are used for the first message of a thread (count 1), or when
        // ConsultDateUtils reports a gap over two minutes. For example, with 3 rows and the second
        // stored 30 s ago, the notification updates silently.
        boolean needNotificationSound = ConsultDateUtils.getLongTimeDiff(currentTimeStamp, textChatMessageEpoch) > timeoutMillis
                || count == 1;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);


        builder.setSmallIcon(R.drawable.ic_status_bar_logo)
                .setColor(ContextCompat.getColor(context, R.color.azure))
                .setContentText(currentMsgText)
                .setContentTitle(Html.fromHtml(question.subject))
                .setAutoCancel(true)
                .setGroup("consult")
                .setAutoCancel(true)
                .setGroupSummary(true)
                .setContentIntent(resultPendingIntent)
                .setLargeIcon(ImageUtils.drawableToBitmap(drawable))
                .setStyle(inboxStyle
                        .setSummaryText(String.format(newMsgTitle, newMsgCount))
                        .setBigContentTitle(Html.fromHtml(question.subject)))
                .addAction(R.drawable.ic_answer, context.getString(R.string.reply).toUpperCase(),
                        resultPendingIntent);
        // Both builders post on the same chats channel, which trackNotification also reports.
        builder.setChannelId("notification.channel.chats");
        if (needNotificationSound) {
            builder.setPriority(Notification.PRIORITY_MAX);
            builder.setDefaults(Notification.DEFAULT_ALL);
        }

        NotificationManager mNotifyMgr =
                (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The question id is the notification id with no tag, so each new message for a thread
        // replaces that thread's earlier notification, whichever style posted it.
        mNotifyMgr.notify(question.question_id, builder.build());
        trackNotification();
    }

    private void createNotificationStyle1(Context context, GCMConsultQuestion question, PendingIntent resultPendingIntent) {
        // Unlike style 2, nothing is stored; each message is shown on its own, always with top
        // priority and the default sound, vibration and lights.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(question.text));
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.ic_status_bar_logo)
                .setColor(ContextCompat.getColor(context, R.color.azure))
                .setContentTitle(Html.fromHtml(question.subject))
                .setAutoCancel(true)
                .setAutoCancel(true)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_MAX)
                .setStyle(bigTextStyle)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(resultPendingIntent)
                .setContentText(Html.fromHtml(question.text));
        mBuilder.setChannelId("notification.channel.chats");
        NotificationManager mNotifyMgr =
                (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotifyMgr.notify(question.question_id, mBuilder.build());
        trackNotification();

    }

    /**
     * Reads the context field, so it works only after handleGCMMessage has set it; both builders
     * call it after posting.
     */
    private void trackNotification() {
        FirebaseAnalyticsManager firebaseAnalyticsManager
                = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context));
        firebaseAnalyticsManager.trackAlertNotificationInitiated("notification.channel.chats");
    }
}
