/*
 * Turns an incoming push message into a notification that opens the main screen when tapped. Every
 * message first starts remote pulls of records and reminders, whatever it contains. A notification
 * is built only when the message text and the "ls" extra are both present and "ls" maps to a known
 * screen code. The notification's intent targets MainActivity, may carry appointment details
 * parsed from the "custom" JSON, is wrapped in a PendingIntent and is posted on the reminders and
 * records channel.
 */
package com.priridex.fabric.phr.sync;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.priridex.fabric.R;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.notification.BaseGCMProcessor;
import com.priridex.fabric.core.notification.GCMProcessor;
import com.priridex.fabric.core.notification.template.BaseTemplate;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.Utils;

import java.text.ParseException;

public class PhrGcmProcessor extends BaseGCMProcessor {

    /**
     * Set at the start of each handleGCMMessage call and read by the rest of that call, so it
     * holds the context of the most recent message.
     */
    public Context context;

    @Override
    public final void handleGCMMessage(Context context, Intent intent, IPlusRepository iPlusRepository) {

        // The sync is queued before the payload is checked, so even a message that yields no
        // notification refreshes local records and reminders.
        this.context = context;
        /**
         * For both Phr-record and Phr-reminders
         */
        PhrSyncService.pullRecordsAndReminders(this.context);

        String message = intent.getExtras().getString("message");
        String title = intent.getStringExtra("title");
        String ls = intent.getStringExtra("ls");

        Intent destination = null;
        // A message with empty text, or without the "ls" key, posts nothing after the sync has
        // been queued.
        if (!TextUtils.isEmpty(message) && !TextUtils.isEmpty(ls)) {
            int screenCode;
            // Maps the "ls" value, ignoring case, to the code passed to MainActivity as
            // phr_redirection_type. For example "View_Record" gives 3, while an unknown value
            // gives -1, which leaves destination null and skips the notification.
            if (ls.equalsIgnoreCase("reminders")) {
                screenCode = 4;
            } else if (ls.equalsIgnoreCase("view_record")) {
                screenCode = 3;
            } else if (ls.equalsIgnoreCase("add_reminder_appointment")) {
                screenCode = 2;
            } else if (ls.equalsIgnoreCase("add_record_appointment")) {
                screenCode = 1;
            } else {
                screenCode = -1;
            }

            if (screenCode > -1) {
                destination = new Intent(this.context, MainActivity.class);

                Bundle bundle = new Bundle();
                bundle.putBoolean("bundle_from_phr_notification", true);
                bundle.putInt("phr_redirection_type", screenCode);

                destination.putExtras(bundle);
                destination.putExtra("is_from_notification", true);
            }

            if (destination != null) {
                /**
                 * parses the value of intent which is received
                 * if it has appointment bundle into - parses it
                 * and loads it into the below variable
                 */
                Bundle bundleAppointment = null;
                // The appointment is read from the a.data.data object of the "custom" JSON. The
                // appointment bundle is built only when the clinic name, doctor name and
                // offset-adjusted date are all non-empty.
                String custom = intent.getStringExtra("custom");
                if (custom != null && !custom.isEmpty()) {
                    JsonParser jsonParser = new JsonParser();
                    JsonObject customJsonObject = jsonParser.parse(custom).getAsJsonObject();
                    try {
                        JsonObject appointmentJsonObject = customJsonObject//
                                .getAsJsonObject("a")//
                                .getAsJsonObject("data")//
                                .getAsJsonObject("data");

                        if (appointmentJsonObject != null) {
                            JsonElement clinicName = appointmentJsonObject.get("clinic_name");
                            JsonElement doctorName = appointmentJsonObject.get("doctor_name");
                            String nName = "";
                            if (doctorName != null) {
                                nName = doctorName.getAsString();
                            }
                            String cName = "";
                            if (clinicName != null) {
                                cName = clinicName.getAsString();
                            }
                            // tz_offset, appointment_from and appointment_id are read without null
                            // checks, so a missing key throws NullPointerException. The catch
                            // below logs it, and the notification still goes out without the
                            // appointment bundle.
                            int timeOffset = appointmentJsonObject.get("tz_offset").getAsInt();

                            String date = appointmentJsonObject.get("appointment_from").getAsString();
                            date = Utils.getDateWithOffset(date, timeOffset);

                            int appointmentId = appointmentJsonObject.get("appointment_id").getAsInt();
                            if (!cName.isEmpty() && !nName.isEmpty() && !date.isEmpty()) {
                                // The offset-adjusted date string must match
                                // TimeUtils.DATE_FORMAT_2, otherwise ParseException is logged and
                                // no appointment bundle is attached.
                                long timeStamp = TimeUtils.DATE_FORMAT_2.parse(date).getTime();
                                bundleAppointment = new Bundle();
                                bundleAppointment.putInt("appointment_id", appointmentId);
                                bundleAppointment.putString("clinic_name", cName);
                                bundleAppointment.putString("bundle_doctor_name", nName);
                                bundleAppointment.putLong("bundle_appointment_time", timeStamp);
                            }
                        }
                    } catch (ParseException | NullPointerException e) {
                        LogUtils.logException(e);
                    }

                }
                if (bundleAppointment != null) {
                    destination.putExtra("push_appointment_bundle", bundleAppointment);
                }
                // The complete set of incoming extras travels along under acknowledgment_bundle,
                // separate from the routing extras above.
                destination.putExtra("acknowledgment_bundle", intent.getExtras());

                GCMProcessor.addUtmExtras(destination, intent.getExtras());

                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this.context);
                stackBuilder.addNextIntent(destination);
                // The request code is the screen code, which is always set when destination
                // exists, so the fallback value is not reached. Messages routing to the same
                // screen therefore share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its
                // extras with those of the newest message.
                PendingIntent pendingDestination = stackBuilder.getPendingIntent(
                        destination.getIntExtra("phr_redirection_type", 15818),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);

                // Falls back to the app name when the message has no title.
                BaseTemplate baseTemplate = new BaseTemplate(this.context, !TextUtils.isEmpty(title) ? title : this.context.getString(R.string.app_name), bigTextStyle, message, true, pendingDestination);
                // The notification id is the current time in milliseconds truncated to int, so
                // separate messages normally get separate notifications instead of replacing one
                // another.
                generateNotification(this.context, (int) System.currentTimeMillis(), baseTemplate, "notification.channel.reminders_records");
            }
        }
    }
}
