/*
 * Shows a check-in reminder notification when an alarm fires for an appointment id. It loads the
 * appointment and its doctor and skips appointments that are checked in, undated or cancelled. The
 * notification has two paths. Tapping it opens AppointmentDetailsActivity with the appointment and
 * doctor. Its "check in here" action broadcasts the same extras, plus the id, to
 * NotificationActionClickReceiver. The notification id is the appointment id, so a later reminder
 * replaces an earlier one.
 */
package com.priridex.fabric.appointment;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.priridex.fabric.R;
import com.priridex.fabric.appointment.misc.AppointmentService;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.core.utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckInReminderAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		showCheckInReminder(intent, context);
	}

	private void showCheckInReminder(Intent intent, Context context) {

		final Bundle bundle = intent.getBundleExtra("alarmReceiverBundle");
		// A broadcast without the bundle is ignored.
		if (bundle == null)
			return;

        AppointmentObject.Appointment appointment;
		Search.Doctor mDoctor;
        final int requestCode;

        try {
            requestCode = bundle.getInt("appointmentParcel");
            // If the lookup returns null, the resulting NullPointerException falls into the catch
            // below. The same handling as a bundle failure follows: alarms restart and the error
            // is logged.
            appointment = AppointmentObject.Appointment.getAppointmentFromId(context, String.valueOf(requestCode)).appointment;
            AppointmentObject appointmentObject = new AppointmentObject();
            appointmentObject.appointment = appointment;
            mDoctor = AppointmentUtils.getDoctor(appointmentObject);
            Log.d("CheckinReminder","Appointment id received = "+appointment.id);
        } catch (RuntimeException runtimeException) {
            AppointmentService.startRaisingAlarms(context);
            Crashlytics.log(Log.ERROR, CheckInReminderAlarmReceiver.class.getSimpleName(), "Unmarshalling exception");
            return;
        }

        // No reminder for checked-in, undated or "CANCELLED" appointments; the status match
        // ignores case. The status must be non-null.
        if (appointment == null || mDoctor == null || appointment.checked_in || appointment.getAppointmentDate() == null || appointment.status.equalsIgnoreCase("CANCELLED"))
			return;

		Intent destinationIntent = new Intent(context, AppointmentDetailsActivity.class);
        // The notification uses the appointment's own id, while the action PendingIntent uses the
        // id read from the bundle.
        int notificationId = appointment.id;
		destinationIntent.putExtra("bundle_appointment", appointment);
        destinationIntent.putExtra("bundle_doctor", mDoctor);
		destinationIntent.putExtra("fromCheckInReminder", true);
        destinationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		// FLAG_CANCEL_CURRENT drops any earlier PendingIntent with this id, so the tap carries the
		// current appointment extras.
		final PendingIntent contentPendingIntent = PendingIntent.getActivity(context, notificationId, destinationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

		String practiceName = appointment.practice.name;

		// The practice name fills both the title and the short message.
		String title = String.format(context
				.getResources().getString(R.string.appt_check_in_reminder_title), practiceName);

		String message = String.format(
				context
				.getResources().getString(R.string.appt_check_in_reminder_content), practiceName);

		Calendar calendar = Calendar.getInstance();
		try {
			// A date that TimeUtils.DATE_FORMAT cannot parse stops the method, and no notification
			// is posted.
			calendar.setTime(TimeUtils.DATE_FORMAT.parse(appointment.getAppointmentDate()));
		} catch (ParseException e) {
			e.printStackTrace();
			return;
		}

		// Locale.ENGLISH makes the markers literally "AM" and "PM" so the replacements below
		// match. For example, "Mon, 05 Mar 09:30 AM" ends with the am_small string in place of
		// "AM".
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"EEE, dd MMM hh:mm aa", Locale.ENGLISH);

		String startTime = dateFormat.format(calendar.getTime())
				.replace("AM", context.getResources().getString(R.string.am_small))
				.replace("PM", context.getResources().getString(R.string.pm_small));

		// The expanded text names the doctor and the formatted start time.
		String longMessage = String.format(
				context.getResources().getString(R.string.appt_check_in_reminder_appt_with_confirmation_text), appointment.doctor.name, startTime);

		NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
		bigTextStyle.setBigContentTitle(title);
		bigTextStyle.bigText(longMessage);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		builder.setAutoCancel(true);
		builder.setContentTitle(title);
		builder.setContentText(message);
		builder.setSmallIcon(R.drawable.ic_stat_notify);
		builder.setColor(ContextCompat.getColor(context, R.color.priridex_blue));
		builder.setStyle(bigTextStyle);
		builder.setPriority(Notification.PRIORITY_LOW);
		builder.setShowWhen(true);
		builder.setContentIntent(contentPendingIntent);
		Intent actionIntent = new Intent(context, NotificationActionClickReceiver.class);
		// Copies all extras of the tap intent, so the action receiver gets the appointment, the
		// doctor and the reminder flag.
		actionIntent.putExtras(destinationIntent);
		actionIntent.putExtra("fromCheckInReminderAddAction", requestCode);
		// The action string marks this broadcast as the check-in-here button.
		actionIntent.setAction("com.priridex.fabric.checkInReminderNotificationCheckInHereClickAction");
		// Keyed by the appointment id and using FLAG_CANCEL_CURRENT, so each appointment has its
		// own current action.
		PendingIntent actionPendingIntent = PendingIntent.getBroadcast(context, requestCode, actionIntent, PendingIntent.FLAG_CANCEL_CURRENT);
		builder.addAction(R.drawable.checkin, context.getString(R.string.appt_checkin_here_button_string), actionPendingIntent);
		Notification notification = builder.build();

		final NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Removes any earlier notification with the same id before posting the new one.
		mNotificationManager.cancel(notificationId);
		mNotificationManager.notify(notificationId, notification);
	}
}
