/*
 * Handles geofence transitions delivered by Location Services and turns them into appointment
 * reminders. onHandleIntent drops errored events and anything other than enter or exit. For those,
 * showTransitionNotification reads the appointment id from the intent bundle and loads the
 * appointment and its doctor. It then returns, cancels the notification, asks a GeofenceRemover to
 * stop monitoring, or posts a check-in or check-out notification. The appointment id serves as the
 * notification id and as every PendingIntent request code, so each appointment has one
 * notification slot, and per-direction counters in the intent extras limit each reminder kind to
 * three postings.
 */
package com.priridex.fabric.geofencing;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.AppointmentDetailsActivity;
import com.priridex.fabric.appointment.NotificationActionClickReceiver;
import com.priridex.fabric.appointment.AppointmentUtils;
import com.priridex.fabric.appointment.misc.AppointmentService;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;

import java.text.Format;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * As an IntentService it runs onHandleIntent for queued intents one at a time on a single worker
 * thread, so the work below stays off the main thread.
 */
public class GeofenceTransitionsIntentService extends IntentService {

    public GeofenceTransitionsIntentService() {
        // Name of the worker thread.
        super("geofence");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called when a new geofence transition is detected.
     *
     * @param intent sent by Location Services.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // Events reporting an error are logged with a readable message and otherwise dropped.
        GeofencingEvent event = GeofencingEvent.fromIntent(intent);
        if (event.hasError()) {
            String errorMessage = GeofenceErrorMessages.describeError(this, event.getErrorCode());
            Log.e("geofence", errorMessage);
            return;
        }

        // Get the transition type.
        int geofenceTransition = event.getGeofenceTransition();

        // Test that the reported transition was of interest.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER ||
                geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {

            // Get the geofences that were triggered. A single event can trigger multiple geofences.
            List<Geofence> triggeringGeofences = event.getTriggeringGeofences();

            describeTransition(
                    this, geofenceTransition, triggeringGeofences);

            // The original intent is passed rather than the event, because it carries the
            // appointment bundle and the reminder counters.
            showTransitionNotification(intent, geofenceTransition);
        }
    }

    /**
     * Gets transition details and returns them as a formatted string.
     *
     * @param context               The app context.
     * @param geofenceTransition    The ID of the geofence transition.
     * @param triggeringGeofences   The geofence(s) triggered.
     * @return The transition details formatted as String.
     */
    private String describeTransition(
            Context context, int geofenceTransition, List<Geofence> triggeringGeofences) {

        String geofenceTransitionString = transitionName(geofenceTransition);

        // Get the Ids of each geofence that was triggered.
        ArrayList<String> triggeringGeofencesIdsList = new ArrayList<>();
        for (Geofence geofence : triggeringGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
        }
        // Two geofences with request ids "12" and "15" on entry give "Entered: 12, 15".
        String triggeringGeofencesIdsString = TextUtils.join(", ", triggeringGeofencesIdsList);

        return geofenceTransitionString + ": " + triggeringGeofencesIdsString;
    }

    private void showTransitionNotification(Intent geofenceTransitionIntent, int geofenceTransition) {


        // The appointment id is stored as an int under the "appointmentParcel" key of this bundle.
        Bundle bundle = geofenceTransitionIntent.getBundleExtra(
                "geofenceReceiverBundle");
        int appointmentId;

        // A null bundle makes getInt throw, which lands here: alarms are raised again through
        // AppointmentService and the failure is logged to Crashlytics. A bundle without the key
        // does not throw, because Bundle.getInt then returns 0.
        try {
            appointmentId = bundle.getInt("appointmentParcel");
        } catch (Exception e) {
            AppointmentService.startRaisingAlarms(this);
            Crashlytics.log(Log.ERROR, GeofenceTransitionsIntentService.class.getSimpleName(),
                    "Unmarshalling exception");
            return;
        }
        AppointmentObject.Appointment appointment = AppointmentObject.Appointment.getAppointmentFromId(getApplicationContext(),
                String.valueOf(appointmentId)).appointment;

        AppointmentObject appointmentObject = new AppointmentObject();
        appointmentObject.appointment = appointment;
        // The doctor is only looked up when an appointment was found.
        Search.Doctor doctor = appointment == null ? null : AppointmentUtils.getDoctor(appointmentObject);

        // Creates an explicit intent for an Activity in your app
        Intent resultIntent = new Intent(this, AppointmentDetailsActivity.class);
        resultIntent.putExtra("bundle_appointment", appointment);
        resultIntent.putExtra("bundle_doctor", doctor);

        // Nothing is shown for a missing appointment or doctor, or for an appointment whose status
        // is "CANCELLED" in any letter case.
        if (appointment == null || doctor == null
                || appointment.status.equalsIgnoreCase("CANCELLED")) {

            // appointment is missing or cancelled, do nothing
            return;
        }

        String clinicName = appointment.practice.name;

        // On entry, a checked-in appointment needs no reminder. On exit, a checked-out appointment
        // has its geofence removed, and one not checked in has its check-in reminder cancelled. An
        // appointment checked in but not out falls through to the check-out reminder.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Entering the clinic, only if the appointment has not been checked_in
            if (appointment.checked_in) {
                return;
            }
        } else {
            // Exiting the clinic, only if the appointment is checked_in
            // If it has also been checked out then remove geofence
            if (appointment.checked_out) {
                // Get the PendingIntent for the geofence monitoring request.
                // Send a request to remove geofences, passing the PendingIntent.
                Intent intent = new Intent(getApplicationContext(), GeofenceTransitionsIntentService.class);
                // FLAG_NO_CREATE returns the existing service PendingIntent for this request code
                // and a matching intent, or null if none exists. Extras are ignored in the match,
                // so this finds the registration made for this appointment without rebuilding its
                // extras.
                final PendingIntent pendingIntent = PendingIntent.getService(getApplicationContext(), appointmentId, intent,
                        PendingIntent.FLAG_NO_CREATE);
                final GeofenceRemover remover = new GeofenceRemover(getApplicationContext());
                // Removal waits for the remover's connection callback; when no PendingIntent was
                // found, nothing is removed.
                remover.setConnectionListener(new GeofenceRemover.ConnectionListener() {
                    @Override
                    public void onConnected(Bundle bundle) {
                        if (pendingIntent != null) {
                            remover.removeGeofence(pendingIntent);
                            remover.disconnect();
                        }
                    }
                });
                return;

            } else if (!appointment.checked_in) {
                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The check-in reminder was posted under the appointment id, so cancelling that id
                // clears it.
                notificationManager.cancel(appointmentId);
                return;
            }
        }

        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Setting the intent flag indicating that it came from enter geofence intent
            resultIntent.putExtra("fromGeoCheckInReminder", true);

            // A missing count reads as 0. The first entry stores 1, the second 2 and the third 3,
            // each posting a reminder. The fourth sees 3 and returns, so at most three check-in
            // reminders appear.
            if (geofenceTransitionIntent.hasExtra("checkInNotfCount") &&
                    geofenceTransitionIntent.getIntExtra("checkInNotfCount", 0)
                            >= 3) {
                // do not show the notification again
                return;
            } else {
                // Increase the count
                geofenceTransitionIntent.putExtra("checkInNotfCount",
                        geofenceTransitionIntent.getIntExtra("checkInNotfCount", 0) + 1);
                // FLAG_UPDATE_CURRENT replaces the extras of the existing PendingIntent under this
                // request code with the new count, so later geofence intents sent through it carry
                // the count. The returned object is not needed.
                PendingIntent.getService(getApplicationContext(), appointmentId,
                        geofenceTransitionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

        } else if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            // Setting the intent flag indicating that it came from exit geofence intent
            resultIntent.putExtra("fromGeoCheckOutReminder", true);

            // The same three-posting limit as for entry applies, counted separately under
            // "checkOutNotfCount".
            if (geofenceTransitionIntent.hasExtra("checkOutNotfCount") &&
                    geofenceTransitionIntent.getIntExtra("checkOutNotfCount", 0)
                            >= 3) {
                // do not show the notification again
                return;
            } else {
                // Increase the count
                geofenceTransitionIntent.putExtra("checkOutNotfCount",
                        geofenceTransitionIntent.getIntExtra("checkOutNotfCount", 0) + 1);
                PendingIntent.getService(getApplicationContext(), appointmentId,
                        geofenceTransitionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
        }

        // If AppointmentDetailsActivity is already in the task, the activities above it are closed
        // and it receives this intent, instead of a new copy going on top.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT drops any earlier activity PendingIntent with this request code, so
        // the notification opens with this intent's extras rather than those of an earlier
        // reminder.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                getApplicationContext(), appointmentId, resultIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        // build the title
        String title = "";
        // The clinic name is substituted into the placeholder of the chosen format string.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            title += String.format(getString(R.string.appt_reached_clinic_notification_string), clinicName);
        } else {
            title += String.format(getString(R.string.appt_exited_clinic_notification_string), clinicName);
        }

        // build the context text
        String contextText = "";
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            contextText += getString(R.string.appt_check_in_context_text);
        } else {
            contextText += getString(R.string.appt_check_out_context_text);
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
        builder.setAutoCancel(true);
        builder.setContentTitle(title);
        builder.setContentText(contextText);
        builder.setSmallIcon(R.drawable.ic_stat_notify);
        builder.setColor(androidx.core.content.ContextCompat.getColor(getApplicationContext(), R.color.priridex_blue));

        builder.setPriority(NotificationCompat.PRIORITY_LOW);
        builder.setShowWhen(true);
        builder.setContentIntent(resultPendingIntent);

        // Only the check-in reminder gets the expanded text and the check-in action button; the
        // check-out reminder shows just its title and text.
        if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
            // Locale.ENGLISH makes the marker come out as "AM" or "PM", which the replace calls
            // below look for.
            Format dateDisplayFormat = new SimpleDateFormat("EEE, dd MMM hh:mm aa", Locale.ENGLISH);
            String sourceTextFormat = "yyyy-MM-dd HH:mm:ss";

            SimpleDateFormat sdf = new SimpleDateFormat(sourceTextFormat, Locale.US);

            String appointmentDate;
            try {
                // The appointment time is parsed with the API pattern and reformatted as weekday,
                // day, month and 12-hour time with a marker. If parsing fails, the raw string is
                // shown instead, and the marker replacement still runs on it.
                appointmentDate = dateDisplayFormat.format(sdf.parse(appointment.getAppointmentDate()));
            } catch (ParseException e) {
                e.printStackTrace();
                appointmentDate = appointment.getAppointmentDate();
            }
            appointmentDate = appointmentDate.replace("AM", getString(R.string.am_small));
            appointmentDate = appointmentDate.replace("PM", getString(R.string.pm_small));

            String description = String.format(getString(R.string.appt_check_in_reminder_appt_with_confirmation_text),
                    appointment.doctor.name, appointmentDate);

            // set the big text style
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.setBigContentTitle(title);
            bigTextStyle.bigText(description);
            builder.setStyle(bigTextStyle);

            // add the check-in button action
            Intent checkinIntent = new Intent(this, NotificationActionClickReceiver.class);
            // putExtras(Intent) copies the appointment, doctor and check-in flag extras from
            // resultIntent, so the receiver gets what the details screen would get.
            checkinIntent.putExtras(resultIntent);
            checkinIntent.putExtra("fromGeoCheckInReminderAddAction", appointmentId);
            checkinIntent.setAction("com.priridex.fabric.checkInNotificationCheckInHereClickAction");
            // Uses the same request code as the content PendingIntent, but a broadcast
            // PendingIntent is kept apart from an activity one, so neither replaces the other.
            PendingIntent checkinPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), appointmentId,
                    checkinIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            builder.addAction(R.drawable.checkin, getString(R.string.appt_checkin_here_button_string), checkinPendingIntent);
        }

        Notification notification = builder.build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under the appointment id replaces any reminder already shown for it, so enter
        // and exit reminders share one slot.
        notificationManager.notify(appointmentId, notification);

    }

    /**
     * Maps geofence transition types to their human-readable equivalents.
     *
     * @param transitionType One of Geofence.GEOFENCE_TRANSITION_ENTER, or Geofence.GEOFENCE_TRANSITION_EXIT.
     * @return The transition type as a String.
     */
    private String transitionName(int transitionType) {
        // Any value other than enter or exit maps to "Unknown Transition".
        switch (transitionType) {
            case Geofence.GEOFENCE_TRANSITION_ENTER:
                return "Entered";
            case Geofence.GEOFENCE_TRANSITION_EXIT:
                return "Exited";
            default:
                return "Unknown Transition";
        }
    }
}
