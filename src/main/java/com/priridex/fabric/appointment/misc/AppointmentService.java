/*
 * Accepts four kinds of work as intents, each started through one of the static helpers, and
 * processes them one at a time on IntentService's worker thread. onHandleIntent first checks the
 * "version_deprecated" preference and drops every action while it is set. It then dispatches by
 * action: raising alarms for upcoming appointments, recreating all upcoming appointments, showing
 * a reminder for one appointment, or showing a campaign notification. The campaign path parses a
 * JSON payload, looks up the stored appointment and posts a notification that opens
 * AppointmentDetailsActivity, then raises alarms as well.
 */
package com.priridex.fabric.appointment.misc;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentDetailsActivity;
import com.priridex.fabric.appointment.AppointmentUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.notification.LocalReminderHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentService extends IntentService {

    /**
     * These action strings are matched in onHandleIntent's switch; an intent with any other action
     * is ignored.
     */
    private static final String ACTION_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS = "raiseAlarmsForUpcomingAppointments";
    private static final String ACTION_RECREATE_ALL_UPCOMING_APPOINTMENTS = "recreateAllUpcomingAppointments";
    private static final String ACTION_GET_APPOINTMENT_DATA_AND_SHOW_NOTIFICATION = "getAppointmentDataAndShowLocalNotifications";
    private static final String ACTION_SHOW_BOOK_CAMPAIGN_NOTIFICATION = "showBookCampaignNotification";

    /**
     * Key under which the caller's Bundle travels inside the intent; the two notification actions
     * read it back with getBundleExtra.
     */
    private static final String EXTRA_BUNDLE = "com.priridex.fabric.appointment.extra.BUNDLE";

    public AppointmentService() {
        // IntentService uses this name for its worker thread.
        super(AppointmentService.class.getSimpleName());
    }

    /**
     * Passes the caller's extras through unchanged; the handler expects a "push_data" JSON string
     * inside them.
     */
    public static void startBookCampaignNotification(Context context, Bundle extras) {
        Intent intent = new Intent(context, AppointmentService.class);
        intent.setAction(ACTION_SHOW_BOOK_CAMPAIGN_NOTIFICATION);
        intent.putExtra(EXTRA_BUNDLE, extras);
        context.startService(intent);
    }

    /**
     * AlarmCreatorService and InternetReceiver call this after they store the boot-time server
     * timestamp.
     */
    public static void startRaisingAlarms(Context context) {
        Intent intent = new Intent(context, AppointmentService.class);
        intent.setAction(ACTION_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS);
        context.startService(intent);
    }

    public static void startRecreatingAppointments(Context context) {
        Intent intent = new Intent(context, AppointmentService.class);
        intent.setAction(ACTION_RECREATE_ALL_UPCOMING_APPOINTMENTS);
        context.startService(intent);
    }

    /**
     * The extras must hold "appointment_id" as a string for the lookup in
     * showAppointmentNotification.
     */
    public static void startAppointmentNotifications(Context context, Bundle extras){
        Intent intent = new Intent(context, AppointmentService.class);
        intent.setAction(ACTION_GET_APPOINTMENT_DATA_AND_SHOW_NOTIFICATION);
        intent.putExtra(EXTRA_BUNDLE, extras);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if (!TextUtils.isEmpty(action)) {

                final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(this.getApplicationContext());
                // The flag becomes 1 or 0 only for the comparison below; while it is true, no
                // action runs, including the alarm actions.
                final int versionDeprecated = sharedPreferences.getBoolean("version_deprecated", false) ? 1 : 0;
                if (versionDeprecated == 1) {
                    return;
                }

                switch (action) {
                    case ACTION_RAISE_ALARMS_FOR_UPCOMING_APPOINTMENTS:
                        raiseUpcomingAlarms();
                        break;
                    case ACTION_RECREATE_ALL_UPCOMING_APPOINTMENTS:
                        recreateAppointments();
                        break;
                    case ACTION_GET_APPOINTMENT_DATA_AND_SHOW_NOTIFICATION:
                        final Bundle extras = intent.getBundleExtra(EXTRA_BUNDLE);
                        showAppointmentNotification(this, extras);
                        break;
                    case ACTION_SHOW_BOOK_CAMPAIGN_NOTIFICATION:
                        final Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
                        showCampaignNotification(this, bundle);
                        // Runs after the notification attempt whether or not a notification was
                        // shown, because showCampaignNotification returns early on missing data.
                        raiseUpcomingAlarms();
                        break;
                }
            }
        }
    }

    private void showCampaignNotification(Context context, Bundle bundle) {
        try {

            final String data = bundle.getString("push_data");
            // Without a payload nothing is shown, but the caller still goes on to raise alarms.
            if (data == null) return;

            final JSONObject jsonObject = new JSONObject(data);

            if (data != null
                    && jsonObject.has("campaign_message")
                    && jsonObject.has("campaign_title")
                    && jsonObject.has("appointment_id")) {

                final String campaignMessage = jsonObject.getString("campaign_message");
                final String campaignTitle = jsonObject.getString("campaign_title");
                // The id is read as an int and turned back into a string for the
                // stored-appointment lookup. A value that cannot be read as an int throws
                // JSONException, which ends the method.
                final int appointmentId = jsonObject.getInt("appointment_id");

                if (TextUtils.isEmpty(campaignMessage)) return;

                final AppointmentObject appointmentObject = AppointmentObject.Appointment
                        .getAppointmentFromId(context, Integer.toString(appointmentId));
                if (appointmentObject == null) return;

                final Search.Doctor doctor = AppointmentUtils.getDoctor(appointmentObject);

                final Intent intent = new Intent(context, AppointmentDetailsActivity.class);
                // The appointment's id is both the notification id and the PendingIntent request
                // code, so each appointment has at most one campaign notification and a new one
                // replaces it.
                final int notificationId = appointmentObject.appointment.id;
                intent.putExtra("bundle_appointment", appointmentObject.appointment);
                intent.putExtra("bundle_doctor", doctor);
                intent.putExtra("isFromOlaPromoNotification", true);
                intent.putExtra("bundle_is_from_appointment_reminder", true);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

                final PendingIntent pIntent = PendingIntent.getActivity(context, notificationId,
                        intent, PendingIntent.FLAG_CANCEL_CURRENT);

                final NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.setBigContentTitle(campaignTitle);
                bigTextStyle.bigText(campaignMessage);

                final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);

                mBuilder.setAutoCancel(true);
                mBuilder.setContentTitle(campaignTitle);
                mBuilder.setContentText(campaignMessage);
                mBuilder.setSmallIcon(R.drawable.ic_stat_notify);
                mBuilder.setColor(ContextCompat.getColor(context, R.color.priridex_blue));
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setPriority(Notification.PRIORITY_LOW);
                mBuilder.setShowWhen(true);
                mBuilder.setContentIntent(pIntent);

                final Notification notification = mBuilder.build();
                final NotificationManager nm = (NotificationManager) context.getSystemService(
                        Context.NOTIFICATION_SERVICE);

                // Cancelling first removes any existing notification with this id before the new
                // one is posted, instead of updating it in place.
                nm.cancel(notificationId);
                nm.notify(notificationId, notification);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void raiseUpcomingAlarms() {
        AppointmentUtils.raiseAlarmsForUpcomingAppointments(AppointmentService.this);
    }

    private void showAppointmentNotification(Context context, Bundle extras) {
        // A missing "appointment_id" key yields an empty string; whenever the lookup finds no
        // appointment, no reminder is shown.
        final AppointmentObject appointmentObject =
                AppointmentObject.Appointment.getAppointmentFromId(AppointmentService.this, extras.getString("appointment_id", ""));
        if (appointmentObject == null) return;

        // Delegates display to LocalReminderHandler, passing the full extras along with the
        // appointment and its doctor.
        LocalReminderHandler.showReminderNotification(context, appointmentObject.appointment,
                AppointmentUtils.getDoctor(appointmentObject), extras);
    }

    private void recreateAppointments() {
        AppointmentUtils.recreateAllUpcomingAppointments(AppointmentService.this);
    }

}
