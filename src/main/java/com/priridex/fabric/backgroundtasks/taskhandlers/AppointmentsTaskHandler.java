/*
 * Background work handler that switches on the intent action. Five actions map to four tasks:
 * rebuilding alarms for all upcoming appointments, showing a local reminder for one stored
 * appointment, syncing one appointment by id, and posting a campaign notification built from a
 * JSON push payload. The raise-alarms and on-upgrade actions run the same rebuild. Appointments
 * are looked up by string id through AppointmentObject.Appointment.getAppointmentFromId, and a
 * lookup that finds nothing ends that case without output. An action that matches no case does
 * nothing.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.notification.LocalReminderHandler;
import com.priridex.fabric.sync.SyncHelper;

import dagger.hilt.android.AndroidEntryPoint;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public final class AppointmentsTaskHandler extends BaseAppointmentsTaskHandler {

    /**
     * Work id for this handler, distinct from CommonTaskHandler's 3636001.
     */
    public static final int JOB_ID = 3636002;
    public static final String TAG_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS =
            "tag_raise_alarms_for_upcoming_appointments";
    public static final String TAG_ON_UPGRADE_RECREATE_ALARMS =
            "tag_on_upgrade_recreate_alarms";
    public static final String TAG_SHOW_LOCAL_NOTIFICATIONS = "tag_show_local_notifications";
    public static final String TYPE_APPOINTMENT_HANDLER = "type_appointment_handler";
    public static final String TAG_SYNC_APPOINTMENT_BY_ID = "TAG_SYNC_APPOINTMENT_BY_ID";
    public static final String TAG_BOOK_CAMPAIGN_NOTIFICATION = "tag_book_campaign_notification";

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        // switch on a null String would throw NullPointerException, so an intent without an action
        // is dropped here.
        if (intent.getAction() == null) return;
        Context context = getApplicationContext();
        switch (intent.getAction()) {
            case TAG_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS:
                AppointmentUtils.recreateAllUpcomingAppointments(context);
                break;
            case TAG_SHOW_LOCAL_NOTIFICATIONS:
                final Bundle data = intent.getExtras();
                // A missing id becomes "", which is still passed to the lookup.
                final String id = data.getString("appointment_id", "");
                AppointmentObject appointment =
                        AppointmentObject.Appointment.getAppointmentFromId(context, id);
                // No stored appointment means no reminder is shown.
                if (appointment == null) break;
                LocalReminderHandler.showReminderNotification(context, appointment.appointment,
                        AppointmentUtils.getDoctor(appointment), data);
                break;
            case TAG_SYNC_APPOINTMENT_BY_ID:
                // The key here is "appt_id", not the "appointment_id" used by the reminder case.
                String appointmentId = intent.getExtras().getString("appt_id");
                SyncHelper syncHelper = new SyncHelper(context);
                syncHelper.syncAppointment(appointmentId);
                break;
            // Same call as TAG_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS; only the action name
            // differs.
            case TAG_ON_UPGRADE_RECREATE_ALARMS:
                AppointmentUtils.recreateAllUpcomingAppointments(context);
                break;
            // Expects a "push_data" extra holding a JSON string. All three keys must be present
            // and the message non-empty before anything is posted.
            case TAG_BOOK_CAMPAIGN_NOTIFICATION:
                Bundle bundle = intent.getExtras();
                try {
                    String message = bundle.getString("push_data");
                    if (message == null) {
                        break;
                    }
                    JSONObject pushObject = new JSONObject(message);
                    // If any of the three keys is missing, the block is skipped and nothing is
                    // shown or logged.
                    if (pushObject.has("campaign_message")
                            && pushObject.has("campaign_title")
                            && pushObject.has("appointment_id")) {
                        String campaignMessage = pushObject
                                .getString("campaign_message");
                        String campaignTitle = pushObject
                                .getString("campaign_title");
                        // getInt also accepts a numeric string. Any other value throws
                        // JSONException, which the catch below logs.
                        int appointmentId2 = pushObject
                                .getInt("appointment_id");
                        if (TextUtils.isEmpty(campaignMessage)) {
                            break;
                        }
                        // The payload's int id is turned back into a string, so {"appointment_id":
                        // 42} looks up "42".
                        AppointmentObject appointmentCampaign =
                                AppointmentObject.Appointment.getAppointmentFromId(context,
                                        Integer.toString(appointmentId2));

                        if (appointmentCampaign == null) break;

                        Search.Doctor doctor =
                                AppointmentUtils.getDoctor(appointmentCampaign);

                        Intent intentLaunchApt = new Intent(context,
                                AppointmentsDetailActivity.class);

                        AppointmentObject.Appointment appt = appointmentCampaign.appointment;
                        // The detail screen receives the appointment, its id as a string, the
                        // doctor, and two boolean flags that mark the launch as coming from a
                        // notification.
                        intentLaunchApt.putExtra("bundle_appointment", appt);
                        intentLaunchApt.putExtra("appointment_id",
                                String.valueOf(appt.id));
                        intentLaunchApt.putExtra("bundle_doctor", doctor);
                        intentLaunchApt.putExtra("isFromOlaPromoNotification",
                                true);
                        intentLaunchApt.putExtra("bundle_is_from_appointment_reminder", true);

                        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
                        // FLAG_CANCEL_CURRENT replaces any earlier PendingIntent with the same
                        // request code. FLAG_IMMUTABLE stops the receiver from changing its
                        // extras.
                        flags = PendingIntent.FLAG_IMMUTABLE | flags;

                        // Starting from a notification with CLEAR_TASK clears the existing task,
                        // so the detail screen opens in its place.
                        intentLaunchApt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                        // The appointment id is the request code, so each appointment gets its own
                        // PendingIntent. A second push for the same appointment cancels and
                        // replaces the first.
                        PendingIntent pendingIntent = PendingIntent.getActivity(context, appt.id,
                                intentLaunchApt, flags);

                        NotificationCompat.Style bigPictureStyle =
                                new NotificationCompat.BigTextStyle()
                                        .setBigContentTitle(campaignTitle)
                                        .bigText(campaignMessage);
                        NotificationCompat.Builder builder =
                                new NotificationCompat.Builder(context, (String) null);
                        Notification notification =
                                builder.setAutoCancel(true).setContentTitle(campaignTitle)
                                        .setContentText(campaignMessage)
                                        .setSmallIcon(R.drawable.ic_status_bar_logo)
                                        .setColor(androidx.core.content.ContextCompat
                                                .getColor(context, R.color.azure))
                                        .setStyle(bigPictureStyle)
                                        .setDefaults(Notification.DEFAULT_ALL)
                                        .setOnlyAlertOnce(true)
                                        .setContentIntent(pendingIntent)
                                        .setChannelId("notification.channel.updates_and_offers")
                                        .setLargeIcon(BitmapFactory.decodeResource(
                                                context.getResources(),
                                                R.drawable.ic_launcher))
                                        .build();
                        NotificationManager notificationManager =
                                (NotificationManager) context
                                        .getSystemService(Context.NOTIFICATION_SERVICE);
                        // The notification id is also the appointment id. Cancelling first and
                        // then notifying shows a fresh alert rather than a silent update, even
                        // with setOnlyAlertOnce.
                        notificationManager.cancel(appt.id);
                        notificationManager.notify(appt.id, notification);
                        // Analytics is recorded only after the notification has been posted, with
                        // the channel name as the label.
                        FirebaseAnalyticsManager firebaseAnalyticsManager =
                                new FirebaseAnalyticsManager(
                                        FirebaseAnalytics.getInstance(this));
                        firebaseAnalyticsManager.trackAlertNotificationInitiated(
                                "notification.channel.updates_and_offers");
                    }


                } catch (JSONException e) {
                    // A malformed payload is only logged; the work item ends normally.
                    LogUtils.logException(e);
                }
                break;
        }
    }
}
