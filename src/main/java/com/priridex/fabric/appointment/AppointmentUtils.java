/*
 * Schedules, cancels and rebuilds the local alarms behind appointment and post-visit feedback
 * reminders, reads upcoming appointments from the appointments content provider, and offers call,
 * directions and sync-status helpers for appointment screens. getUpcomingObjects supplies the list
 * that the bulk methods walk. recreateAlarms cancels and then calls createAlarms, which drops
 * online consults and unconfirmed bookings before addAppointmentReminder and addFeedbackReminder
 * set alarms. Both reminders target the same receiver and action and differ only by request code:
 * the appointment id for the visit and practice_doctor_id for feedback. cancelAlarms rebuilds
 * those same PendingIntents and uses the same numbers as notification ids. The call and directions
 * helpers ask a CompatActivity for a runtime permission and act in its completion callback.
 */
package com.priridex.fabric.appointment;

import android.Manifest;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.R;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.receiver.LocalReminderReceiver;
import com.priridex.phr.model.AppointmentItem;
import com.priridex.phr.model.TimelineItem;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppointmentUtils {

    /**
     * Sync status codes; sendAppointmentSyncBroadcast carries whatever int it is given both in the
     * APPOINTMENTS_SYNC_STATUS extra and in the preference of that name.
     */
    public static final int APPOINTMENTS_ADDED = 846;
    public static final int APPOINTMENTS_SYNC_FAILED = 273;
    public static final int APPOINTMENTS_SYNCING = 945;

    /**
     * Hours added to the appointment time for the feedback reminder when the visit falls inside
     * the daytime window checked in checkAndSetFeedbackReminder.
     */
    public static final int APPOINTMENT_FEEDBACK_REMINDER_HOUR = 3;
    public static final int APPOINTMENT_CSAT_FEEDBACK_NOTIFICATION_ID = 983;
    public static final int NO_INTERNET = 275;

    /**
     * Action of the local broadcast sent by sendAppointmentSyncBroadcast; receivers must register
     * through LocalBroadcastManager to get it.
     */
    public static final String ACTION_APPOINTMENTS_SYNC = "com.priridex.fabric.action.appointments.sync";

    public static final String PAYMENT_APPOINTMENT_OBJECT = "payment_appointment_object";

    public static final String BUNDLE_NEXT_AVAILABILITY = "bundle_next_availability";
    public static final String BUNDLE_NEXT_AVAILABILITY_POSITION = "bundle_next_availability_position";
    public static final String BUNDLE_CALL_NOW = "bundle_call_now";
    public static final String BUNDLE_CHECK_VERIFIED_CALL = "check_verified_call";
    public static final String BUNDLE_VERIFY_COMPLETED = "verify_completed";

    /**
     * Serves as both the broadcast extra name and the preference key, so the last status outlives
     * the broadcast itself.
     */
    public static final String APPOINTMENTS_SYNC_STATUS = "appointments_sync_status";
    /**
     * Format string that takes the appointment id and then the doctor id.
     */
    public static final String EXCEPTION_PHOTOS_KEY_MISSING = "Photos keys missing in response. id: %s, doctor id: %s";
    public static final String APPT_FAILURE_FRAGMENT_HEADER_MESSAGE = "appt_failure_fragment_header_message";
    public static final String APPT_FAILURE_FRAGMENT_TRANSACTION_ID = "appt_failure_fragment_transaction_id";

    // payment fields
    public static final String PAYMENT_WEB_RESPONSE = "payment_web_response";

    public static final String AMOUNT = "appointment_amount";
    public static final String DISCOUNT = "appointment_discount";
    public static final String CURRENCY = "appointment_currency";
    public static final String IS_PREPAID = "appointment_doctor_is_prepaid";

    public static final String PAYMENT_STATUS_PAID = "paid";
    public static final String PAYMENT_STATUS_FAILED = "failed";
    public static final String PAYMENT_STATUS_PENDING = "pending";

    public static final String REFUND_IN_PROGRESS = "refundinprogress";
    public static final String REFUND_FAILURE = "failure";
    public static final String REFUND_PENDING = "pending";
    public static final String REFUND_COMPLETED = "completed";
    public static final String SLOT_UNAVAILABLE = "slot_unavailable";

    public static final String PREPAID_TYPE = "prepaid_type";

    /**
     * Moves the caller's calendar in place to the feedback reminder time. If the appointment lies
     * strictly between 05:00 and 18:00 on its own day, the reminder is three hours later;
     * otherwise it is 08:00 the next day. For example, 10:30 gives 13:30 and 16:30 gives 19:30,
     * while 19:00 or exactly 05:00 give 08:00 the following day. If the date fails to parse, the
     * calendar keeps whatever time it held.
     */
    public static void checkAndSetFeedbackReminder(Calendar calendar, AppointmentObject.Appointment appointmentObject) {

        Calendar startTime = Calendar.getInstance();
        Calendar endTime = Calendar.getInstance();

        try {
            // The passed calendar becomes the appointment time; startTime and endTime below are
            // built from the same date to form the window bounds.
            calendar.setTime(TimeUtils.DATE_FORMAT.parse(appointmentObject.getAppointmentDate()));
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        try {
            startTime.setTime(TimeUtils.DATE_FORMAT.parse(appointmentObject.getAppointmentDate()));
            startTime.set(Calendar.HOUR_OF_DAY, 5);
            startTime.set(Calendar.MINUTE, 0);

            endTime.setTime(TimeUtils.DATE_FORMAT.parse(appointmentObject.getAppointmentDate()));
            endTime.set(Calendar.HOUR_OF_DAY, 18);
            endTime.set(Calendar.MINUTE, 0);
            // Both bounds are exclusive, so visits at exactly 05:00 or 18:00 take the next-morning
            // branch.
            if (calendar.getTime().after(startTime.getTime()) && calendar.getTime().before(endTime.getTime())) {
                calendar.add(Calendar.DATE, 0);
                calendar.add(Calendar.HOUR, APPOINTMENT_FEEDBACK_REMINDER_HOUR);
            } else {
                // The date moves first and then hour and minute are set, so a visit at 23:30 on
                // the 4th gives 08:00 on the 5th.
                calendar.add(Calendar.DATE, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 8);
                calendar.set(Calendar.MINUTE, 0);
            }
        } catch (ParseException exp) {
            LogUtils.logException(exp);
        }
    }

    /**
     * Cancels both reminder alarms and any shown reminder notifications for one appointment. A
     * PendingIntent matches one set earlier when component, action and request code agree; extras
     * are not part of that match, so this bare intent finds the alarms set with extras.
     */
    public static void cancelAlarms(Context context, AppointmentObject.Appointment appointmentObject) {
        final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        final Intent intent = new Intent(context, LocalReminderReceiver.class);
        intent.setAction("FabricAppointmentReminderAction");

        // Cancel previous alarm for appointment reminder
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        flags |= PendingIntent.FLAG_MUTABLE;
        // Request code equal to the appointment id selects the visit reminder set by
        // addAppointmentReminder.
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                appointmentObject.id, intent, flags);
        alarm.cancel(alarmIntent);

        // Cancel previous alarm for feedback reminder
        alarmIntent = PendingIntent.getBroadcast(context.getApplicationContext(),
                appointmentObject.practice_doctor_id, intent, flags);
        alarm.cancel(alarmIntent);

        // cancel notification
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The same two numbers that key the alarms are used here as notification ids.
        notificationManager.cancel(appointmentObject.id);
        notificationManager.cancel(appointmentObject.practice_doctor_id);
    }

    public static void cancelAllAlarmsOnLogout(Context context) {
        // Walks the appointments from getUpcomingObjects and clears both reminders and
        // notifications for each one.
        ArrayList<AppointmentObject> appointmentObjects = getUpcomingObjects(context);
        if (appointmentObjects != null && appointmentObjects.size() != 0) {
            for (int index = 0; index < appointmentObjects.size(); index++) {
                AppointmentUtils.cancelAlarms(context, appointmentObjects.get(index).appointment);
            }
        }
    }

    /**
     * Sets reminders for one appointment only if it is not an online consult, has a non-empty
     * type, and has status CONFIRMED in any letter case. The feedback alarm is added only while
     * feedback_collected is false. getDoctor dereferences doctor, practice and specialization, so
     * a missing one throws a RuntimeException, which recreateAlarms and
     * raiseAlarmsForUpcomingAppointments catch and log.
     */
    public static void createAlarms(Context context, AppointmentObject.Appointment appointmentObject) {

        if (appointmentObject.isOnlineConsult() ||
                appointmentObject.isRestartOnlineConsult() ||
                appointmentObject.isChoiceOnlineConsult()) {
            return;
        }
        AppointmentObject appt = new AppointmentObject();
        appt.appointment = appointmentObject;
        Search.Doctor doctor = getDoctor(appt);

        if (doctor == null) {
            return;
        }

        if (TextUtils.isEmpty(appointmentObject.type) || TextUtils.isEmpty(appointmentObject.status)) {
            return;
        }

        if (appointmentObject.status.equalsIgnoreCase("CONFIRMED")) {

            addAppointmentReminder(context, appointmentObject);

            if (!appointmentObject.feedback_collected) {
                addFeedbackReminder(context, appointmentObject);
            }
        }
    }

    /**
     * Sets an inexact RTC_WAKEUP alarm at the time from checkAndSetFeedbackReminder, keyed by
     * practice_doctor_id. Because of FLAG_UPDATE_CURRENT and the shared request code, a later call
     * for any appointment with the same practice_doctor_id replaces this alarm. The
     * bundle_is_from_feedback_reminder extra marks this broadcast as the feedback one.
     */
    public static void addFeedbackReminder(Context context, AppointmentObject.Appointment appointmentObject) {
        Calendar calendar = Calendar.getInstance();

        checkAndSetFeedbackReminder(calendar, appointmentObject);

        final Intent intent = new Intent(context, LocalReminderReceiver.class);
        intent.setAction("FabricAppointmentReminderAction");
        intent.putExtra("appointment_id", appointmentObject.id);
        intent.putExtra("bundle_is_from_feedback_reminder", true);

        final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        flags |= PendingIntent.FLAG_MUTABLE;
        PendingIntent alarmIntent = PendingIntent.getBroadcast(context,
                appointmentObject.practice_doctor_id, intent, flags);

        alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), alarmIntent);
    }

    /**
     * Sets the visit reminder two hours before the appointment, keyed by appointment id; a 14:00
     * visit fires at 12:00. If the date can't be parsed, the error is logged and no alarm is set.
     */
    public static void addAppointmentReminder(final Context context, AppointmentObject.Appointment appointmentObject) {
        Calendar calendar = Calendar.getInstance();

        try {
            calendar.setTime(TimeUtils.DATE_FORMAT.parse(appointmentObject.getAppointmentDate()));
            // A visit less than two hours away gives a trigger time in the past, which
            // AlarmManager delivers at once.
            calendar.add(Calendar.HOUR, -2);

            final Intent intent = new Intent(context, LocalReminderReceiver.class);
            intent.setAction("FabricAppointmentReminderAction");
            intent.putExtra("appointment_id", appointmentObject.id);
            intent.putExtra("bundle_is_from_appointment_reminder", true);

            final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

            // create alarm by checking on device version
            if (DeviceUtils.hasS()) {
                // check if app may schedule exact alarms
                if (alarm.canScheduleExactAlarms()) {
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    flags |= PendingIntent.FLAG_MUTABLE;
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                            appointmentObject.id, intent, flags);
                    alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                } else {
                    // Without exact-alarm access, set() lets the system defer delivery, so the
                    // reminder can arrive after the two-hour mark.
                    int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                    flags |= PendingIntent.FLAG_MUTABLE;
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                            appointmentObject.id, intent, flags);
                    alarm.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
                }
            } else {
                // On this path no exact-alarm grant is checked, and the PendingIntent carries
                // FLAG_UPDATE_CURRENT alone.
                alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        PendingIntent.getBroadcast(context, appointmentObject.id, intent,
                                PendingIntent.FLAG_UPDATE_CURRENT));
            }

        } catch (ParseException exp) {
            LogUtils.logException(exp);
        }
    }

    /**
     * Cancels and then re-sets both reminders for every upcoming appointment; recreateAlarms
     * catches failures for each appointment, so one bad row does not stop the loop.
     */
    public static void recreateAllUpcomingAppointments(Context context) {

        ArrayList<AppointmentObject> appointmentObjects = getUpcomingObjects(context);
        if (appointmentObjects != null && appointmentObjects.size() != 0) {
            for (int index = 0; index < appointmentObjects.size(); index++) {
                AppointmentUtils.recreateAlarms(context, appointmentObjects.get(index).appointment);
            }
        }
    }

    /**
     * Sets the alarms of every upcoming appointment; one that fails is logged and the others go on.
     */
    public static void raiseAlarmsForUpcomingAppointments(Context context) {
        ArrayList<AppointmentObject> appointmentObjects = getUpcomingObjects(context);
        // Nothing is cancelled first: the matching request codes together with FLAG_UPDATE_CURRENT
        // make each new alarm replace the one already set.
        for (AppointmentObject appointmentObject : appointmentObjects) {
            AppointmentObject.Appointment appointment = appointmentObject.appointment;
            if (appointment.isOnlineConsult() || appointment.isRestartOnlineConsult()
                    || appointment.isChoiceOnlineConsult()) {
                continue;
            }
            try {
                createAlarms(context, appointment);
            } catch (RuntimeException e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * The request id under which an appointment's clinic geofence is watched.
     */
    public static String toGeofenceId(int appointmentId) {
        // For appointment id 42 this gives appointment_42.
        return "appointment_" + appointmentId;
    }

    /**
     * The cancel must come first because it also removes shown notifications. If createAlarms then
     * adds nothing, for example because the status is no longer CONFIRMED, the old alarms stay
     * cancelled.
     */
    public static void recreateAlarms(Context context, AppointmentObject.Appointment appointmentObject) {
        if (appointmentObject.isOnlineConsult() || appointmentObject.isRestartOnlineConsult()
                || appointmentObject.isChoiceOnlineConsult()) {
            return;
        }

        try {
            cancelAlarms(context, appointmentObject);
            createAlarms(context, appointmentObject);
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }
    }

    public static Search.Doctor getDoctor(AppointmentObject appointmentObject) {
        return getDoctor(appointmentObject.appointment);
    }

    /**
     * Builds a Search.Doctor from the appointment's doctor and practice; it always returns a new
     * object and never null.
     */
    public static Search.Doctor getDoctor(AppointmentObject.Appointment appointmentObject) {

        Search.Doctor doctor = new Search.Doctor();

        doctor.id = appointmentObject.practice_doctor_id;
        doctor.doctor_id = appointmentObject.doctor.id;
        doctor.practice_id = appointmentObject.practice.id;
        doctor.latitude = appointmentObject.practice.latitude;
        doctor.longitude = appointmentObject.practice.longitude;
        doctor.clinic_name = appointmentObject.practice.name;
        doctor.doctor_name = appointmentObject.doctor.name;
        doctor.locality = appointmentObject.doctor.locality;
        doctor.status = appointmentObject.status;
        doctor.doctorUuid = appointmentObject.doctorUuid;

        String specialization = appointmentObject.doctor.specialization;

        // Brackets are stripped and the rest is split on commas, so '[Dentist,Orthodontist]' gives
        // two specialties. Spaces after commas are kept, and an empty string yields one specialty
        // with an empty name.
        specialization = specialization.replace("[", "");
        specialization = specialization.replace("]", "");

        String[] specializations = specialization.split(",");

        for (String localSpecialization: specializations) {
            Specialties.Specialty specialty = new Specialties.Specialty();
            specialty.name = localSpecialization;
            doctor.specialties.add(specialty);
        }

        // A photo entry is added only when a URL exists, and it is marked as the default.
        if (!TextUtils.isEmpty(appointmentObject.doctor.photo_url)) {
            Search.DoctorPhoto photo = new Search.DoctorPhoto();
            photo.url = appointmentObject.doctor.photo_url;
            photo.is_default = true;
            doctor.photos.add(photo);
        }

        return doctor;
    }


    /**
     * Reads appointments from now onward whose status is not CANCELLED, TEST, FAILED or INITIATED,
     * latest first. It returns an empty list, never null, when the provider gives no cursor or no
     * rows.
     */
    public static ArrayList<AppointmentObject> getUpcomingObjects(Context context) {
        ArrayList<AppointmentObject> appointmentObjectArrayList = new ArrayList<>();
        Calendar calendar = Calendar.getInstance(Locale.US);
        // The lower bound is the current time formatted by Utils.simpleDateFormat. The selection
        // compares it with appointment_from as text, so both sides must share one format for the
        // comparison to follow time order.
        String dateTimePrepared = Utils.simpleDateFormat.format(calendar.getTime());

        // The whole column list, including the strftime expression that reformats appointment_from
        // while keeping its name, is passed as a single projection entry.
        String[] columns = {"status,strftime('%Y-%m-%d %H:%M:%S',appointment_from ) AS appointment_from,type,doctor_name,photo,new_slug,feedback_collected,specialization,clinic_name,priridex_id,doctor_id,patient_id,patient_mobile,patient_verified,patient_name,patient_email,appointment_token,practice_id,latitude,longitude,locality,practice_doctor_id,street_address,primary_contact_number,created_at,checked_in,checked_out,checkin_enabled,clinic_radius,checkin_time_limit,procedure_name,doctor_status,queue_position,reason,appt_estimated_time,payment_transaction_id,payment_amount,payment_discount,payment_status,payment_currency,is_prepaid,refund_id,refund_amount,refund_status,gc_status,prime_status,prime_wait_time,prime_consultation_fee,prime_coupon_fulfillment,practice_currency,doctor_uuid,plus_status,plus_cashback_status,practice_uuid,prime_basic_status"};
        String selection = "appointment_from >= ? AND status NOT IN (?, ?, ?, ?)";
        String[] selectionArgs = {dateTimePrepared, "CANCELLED", "TEST", "FAILED", "INITIATED"};

        String orderBy = "datetime(appointment_from) COLLATE NOCASE DESC";
        Cursor c = context.getContentResolver().query(AppointmentObject.Appointment.getContentUri(),
                columns,
                selection,
                selectionArgs,
                orderBy);


        if (c != null && c.getCount() > 0) {
            while (c.moveToNext()) {
                AppointmentObject appt = AppointmentObject.Appointment.fromAppointmentCursor(c);
                // Rows that fromAppointmentCursor can't turn into an appointment are skipped.
                if (appt != null && appt.appointment != null) {
                    appointmentObjectArrayList.add(appt);
                }
            }
        }
        // Closed after reading, once every row has been copied into the list.
        if (c != null && !c.isClosed()) {
            c.close();
        }

        return appointmentObjectArrayList;
    }

    // Returns false only for appointment items that are not yet in the past
    public static boolean isPastTimelineItem(TimelineItem timelineItem,
                                             Context context) {
        boolean isPastItem = true;
        if (timelineItem instanceof AppointmentItem) {
            long dateInMillis = timelineItem.getDateInMillis();
            Calendar calendar = Calendar.getInstance(Locale.US);
            Date now = calendar.getTime();

            Date appointmentDate = new Date(dateInMillis);

            // An appointment at exactly the current millisecond counts as not past.
            if (appointmentDate.getTime() >= now.getTime()) {
                isPastItem = false;
            }
        }
        return isPastItem;
    }

    /**
     * Saves the status before broadcasting, so a screen that registers later can read the last
     * value from preferences. LocalBroadcastManager keeps the broadcast inside the app.
     */
    public static void sendAppointmentSyncBroadcast(Context context, int status) {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent();
        intent.setAction(ACTION_APPOINTMENTS_SYNC);
        intent.putExtra(APPOINTMENTS_SYNC_STATUS, status);
        PreferenceUtils.set(context, APPOINTMENTS_SYNC_STATUS, status);
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * From a CompatActivity the dialer opens only after CALL_PHONE is granted, and nothing happens
     * on denial; from any other context it opens at once.
     */
    public static void callAction(final Context context,
                                  final String phoneNumber) {

        try {
            // A screen that is no CompatActivity (e.g. the appointment's manage screen) can't ask for
            // CALL_PHONE: it opens the dialer, which needs no permission.
            if (!(context instanceof CompatActivity)) {
                context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                return;
            }
            CompatActivity.OnPermissionChangedListener onPermissionChangesListener = new CompatActivity.OnPermissionChangedListener() {
                @Override
                public void onPermissionChange(boolean isPermissionGranted,
                                               boolean isPermissionDenied,
                                               String permission) {

                }

                @Override
                public void onRequestComplete(boolean isFullGranted,
                                              ArrayList<String> permissionGranted,
                                              ArrayList<String> permissionDenied) {
                    // A denied CALL_PHONE request ends here and shows nothing.
                    if (!isFullGranted) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));

                    // The permission is checked again before the dial intent starts; a missing
                    // dialer app shows a toast instead of crashing.
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(context, context.getString(R.string.no_dialar_app), Toast.LENGTH_SHORT).show();
                    }
                }
            };

            CompatActivity compatActivity = (CompatActivity) context;
            compatActivity.requestPermission(onPermissionChangesListener,
                    Manifest.permission.CALL_PHONE);
        } catch (ActivityNotFoundException e) {
            // Catches a missing dialer on the direct ACTION_DIAL path above; the callback runs
            // later, so it has its own catch.
            Toast.makeText(context, context.getString(R.string.no_dialar_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens map directions to the coordinates in the bundle keys clinic_latitude and
     * clinic_longitude. Nothing happens if either is empty or the context is not a CompatActivity.
     * Otherwise ACCESS_FINE_LOCATION is requested, and directions open whether or not it is
     * granted.
     */
    public static void getDirectionAction(Context context, Bundle data) {

        final String clinicLatitude = data.getString("clinic_latitude");
        final String clinicLongitude = data.getString("clinic_longitude");

        if (TextUtils.isEmpty(clinicLatitude) || TextUtils.isEmpty(clinicLongitude)) {
            return;
        }

        if (!(context instanceof CompatActivity)) {
            return;
        }

        final Context activity = context;

        CompatActivity compatActivity = (CompatActivity) context;
        CompatActivity.OnPermissionChangedListener onPermissionChangesListener =
                new CompatActivity.OnPermissionChangedListener() {

                    @Override
                    public void onPermissionChange(boolean isPermissionGranted, boolean isPermissionDenied, String permission) {

                    }

                    @Override
                    public void onRequestComplete(boolean isFullGranted, ArrayList<String> permissionGranted, ArrayList<String> permissionDenied) {

                        // With the grant, the saved location becomes the origin only if both saved
                        // strings are non-empty; otherwise the origin stays null, as in the denied
                        // branch.
                        if (isFullGranted) {

                            GeoLocation geoLocation = new GeoLocation(activity);
                            String latitude
                                    = geoLocation.getSavedLocation("location_latitude");
                            String longitude
                                    = geoLocation.getSavedLocation("location_longitude");

                            LatLng srcPosition = null;

                            // use the saved location as origin when available
                            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                                srcPosition = LocationUtils.parseLatLng
                                        (latitude, longitude);
                            }

                            // Clinic coordinates that don't parse as numbers are logged, and no
                            // map opens.
                            try {
                                LatLng destPosition = LocationUtils.parseLatLng(clinicLatitude, clinicLongitude);
                                Utils.showMapWithDirections(activity, srcPosition, destPosition);
                            } catch (NumberFormatException e) {
                                LogUtils.logException(e);
                            }

                        } else {

                            try {
                                LatLng destPosition = LocationUtils.parseLatLng(clinicLatitude, clinicLongitude);
                                // Without location permission no origin is passed, so only the
                                // destination is given.
                                Utils.showMapWithDirections(activity, null, destPosition);
                            } catch (NumberFormatException e) {
                                LogUtils.logException(e);
                            }

                        }

                    }
                };

        compatActivity.requestPermission(onPermissionChangesListener, Manifest.permission.ACCESS_FINE_LOCATION);
    }
}
