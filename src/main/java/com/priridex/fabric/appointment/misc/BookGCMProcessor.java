/*
 * Handles appointment push messages: handleGCMMessage reads the message tag, appointment id and
 * push_data from the intent extras and branches on the tag. Depending on the tag, it queues
 * background sync work, posts a feedback notification, or parses push_data into an appointment for
 * processAppointment. processAppointment writes a known appointment into the local content
 * provider and broadcasts it to the details screen, or else queues a fetch by id. In both cases it
 * then notifies observers of the appointment URI.
 */
package com.priridex.fabric.appointment.misc;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.BaseGCMProcessor;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.Utils;

public class BookGCMProcessor extends BaseGCMProcessor {

    public final void processAppointment(Context context, AppointmentObject.Appointment appointment) {
        // update() changes only the columns present in these values, and the other columns in the
        // matched row keep their stored values.
        ContentValues values = appointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNamesForBookNotification);
        // If the check passes, the local row with this priridex_id is updated in place. Otherwise a
        // background sync fetches the appointment by id.
        if (Utils.isDuplicateLoginIdExists(String.valueOf(appointment.id), context, 2)) {
            context.getContentResolver().update(AppointmentObject.Appointment.getContentUri(), values, "priridex_id = ?", new String[]{String.valueOf(appointment.id)});
            int appointmentId = appointment.id;
            // Notify the details screen about the updated appointment
            synchronized (this) {
                Intent intent = new Intent("broadcast_action_appointment_details");
                // The extra carries the appointment looked up by id after the update, not the
                // object parsed from the push.
                intent.putExtra("bundle_appointment",
                        AppointmentObject.Appointment.getAppointmentFromId(context, String.valueOf(appointmentId)).appointment);
                intent.putExtra("appointment_id", String.valueOf(appointmentId));
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        } else {
            Bundle bundle = new Bundle();
            // Stored as an int under appointment_id, whereas the syncappt path queues the same
            // task with a string under appt_id.
            bundle.putInt("appointment_id", appointment.id);

            BackgroundTaskManager.startTask(context, "type_appointment_handler",
                    "TAG_SYNC_APPOINTMENT_BY_ID", bundle);
        }
        // Runs in both branches, so content observers of the appointment URI re-query even when
        // only a sync was queued.
        context.getContentResolver().notifyChange(AppointmentObject.Appointment.getContentUri(), null);
    }

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository plusRepository) {

        Bundle bundle = intent.getExtras();
        String messageTag = bundle.getString("message");
        String id = bundle.getString("appointment_id");
        String push_data = bundle.getString("push_data");
        // Nothing happens unless both the message tag and the appointment id are non-empty, and a
        // tag that matches no case falls through the switch silently.
        if (!TextUtils.isEmpty(messageTag)) {
            if (!TextUtils.isEmpty(id)) {

                switch (messageTag) {
                    case "syncappt":
                        try {
                            Bundle tempBundle = new Bundle();
                            tempBundle.putString("appt_id", id);
                            BackgroundTaskManager.startTask(context, "type_appointment_handler", "TAG_SYNC_APPOINTMENT_BY_ID", tempBundle);
                        } catch (RuntimeException e) {
                            LogUtils.logException(e);
                        }
                        break;
                    case "BookCampaign":
                        Bundle temp = new Bundle();
                        // push_data is forwarded without parsing and is null if the push carried
                        // none.
                        temp.putString("push_data", push_data);
                        BackgroundTaskManager.startTask(context, "type_appointment_handler", "tag_book_campaign_notification",
                                temp);
                        break;
                    case "appt_csat_feedback": {

                        final String title = intent.getExtras().getString("title_txt");
                        final String subTitle = intent.getExtras().getString("subtitle_txt");
                        // If either text is missing, no notification is posted.
                        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(subTitle)) {

                            Notification.Builder builder = new Notification.Builder(context)
                                    .setSmallIcon(R.drawable.ic_status_bar_logo)
                                    .setColor(ContextCompat.getColor(context, R.color.azure))
                                    .setContentTitle(title)
                                    .setContentText(subTitle)
                                    .setAutoCancel(true);

                            builder.setChannelId("notification.channel.appointments");

                            builder.setStyle(new Notification.BigTextStyle().bigText(subTitle));
                            // Public visibility shows the full content on the lock screen.
                            builder.setVisibility(Notification.VISIBILITY_PUBLIC);

                            // getActivities starts these intents as a back stack, so the details
                            // screen opens on top and Back returns to the home screen.
                            Intent[] intents = new Intent[2];
                            //home intent
                            intents[0] = MainActivity.buildIntentForFeedbackNotification(context);

                            //detailsIntent
                            intents[1] = AppointmentsDetailActivity.getIntentForAppointmentCsat(context, id);

                            // Appointment ids are strings (e.g. "A-5001"): the id's hash plus 983 gives
                            // both the request code and the notification id. A later push for the same
                            // appointment replaces the notification, and FLAG_UPDATE_CURRENT
                            // refreshes the intents' extras.
                            PendingIntent pendingIntent = PendingIntent.getActivities(context, id.hashCode() + 983, intents, PendingIntent.FLAG_UPDATE_CURRENT);
                            builder.setContentIntent(pendingIntent);
                            NotificationManager notificationManager = (NotificationManager) context
                                    .getSystemService(Context.NOTIFICATION_SERVICE);
                            // Uses the same value as the request code: for example, id "12" hashes
                            // to 1569, giving 2552. The sum can wrap to a negative int, which is
                            // still accepted as an id.
                            notificationManager.notify(id.hashCode() + 983, builder.build());
                        }
                        break;

                    }
                    case "UpdateAppointment": {
                        try {
                            // Only NumberFormatException and JsonSyntaxException are caught, and
                            // any other exception from parsing or from processAppointment
                            // propagates to the caller.
                            AppointmentObject.Appointment appointment = new Gson().fromJson(push_data, AppointmentObject.Appointment.class);
                            processAppointment(context, appointment);
                        } catch (NumberFormatException | JsonSyntaxException e) {
                            LogUtils.logException(e);
                        }
                        break;
                    }
                }
            }
        }
    }
}
