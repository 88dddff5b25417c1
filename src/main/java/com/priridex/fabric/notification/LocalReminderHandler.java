/*
 * Builds and posts a local notification for an appointment, either a feedback reminder or an
 * upcoming-appointment reminder, chosen from flags in the caller's bundle.
 * showReminderNotification stops early unless appointment and doctor are present, the stored
 * country preference is India and one of the two flags is set. It then fills the title, text and
 * big-text style, sets a two-activity back stack as the tap target, posts under the appointment
 * id, and records the event in Firebase and the Pel event tracker. The two static flags are shared
 * state: each call that passes the null and country checks overwrites them from its bundle, and
 * other code can read them afterward.
 */
package com.priridex.fabric.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.doctor.feedback.PostFeedBackActivity;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.pel.android.helper.JsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Handler for reminder notifications for appointment
 */
public final class LocalReminderHandler {

	/**
	 * Set from bundle_is_from_feedback_reminder on every call that gets past the country check;
	 * when both flags are true, the feedback branches win throughout the method.
	 */
	public static boolean isFromFeedbackReminder = false;
	/**
	 * Set from bundle_is_from_appointment_reminder; it drives the appointment branches only while
	 * the feedback flag is false.
	 */
	public static boolean isFromAppointmentReminder = false;

	public static void showReminderNotification(final Context context,
											final AppointmentObject.Appointment appointment, Search.Doctor doctor, Bundle bundle) {

		if(appointment == null || doctor == null) {
			return;
		}

		final String selectedCountryName = PreferenceUtils.getStringPrefs(context, "selected_country_name");

		// Any country other than India, compared ignoring case, ends the call before the flags are
		// touched, so they keep the values from the previous call.
		if(!selectedCountryName.equalsIgnoreCase("India")) {
			return;
		}

		isFromFeedbackReminder = bundle.getBoolean("bundle_is_from_feedback_reminder", false);
		isFromAppointmentReminder = bundle.getBoolean("bundle_is_from_appointment_reminder", false);

		String contentTitle = "";
		String contentText = "";

		// Feedback is checked first, so a bundle carrying both flags yields feedback text; a
		// bundle with neither flag returns here without posting anything.
		if(isFromFeedbackReminder) {
			contentTitle = context.getString(R.string.feedback_reminder_title);
			contentText = context.getString(R.string.feedback_reminder_content, doctor.doctor_name);
		}
		else if(isFromAppointmentReminder) {
			contentTitle =  context.getString(R.string.appointment_reminder_title);
			// Utils reduces the appointment date string to its time part before it is formatted
			// into the message with the doctor's name.
			contentText =  context.getString(R.string.appointment_reminder_content, doctor.doctor_name, Utils.getTimeFromDateTimeString(appointment.getAppointmentDate()));
		}
		else {
			return;
		}
		final Notification.Builder notificationBuilder = new Notification.Builder(context);

		notificationBuilder.setSmallIcon(R.drawable.ic_status_bar_logo)
				.setColor(ContextCompat.getColor(context, R.color.azure))
				.setContentTitle(contentTitle)
				.setContentText(contentText)
				.setAutoCancel(true);

		// channel id for Oreo and above
		notificationBuilder.setChannelId("notification.channel.appointments");

		final String contentBigText;
		final String contentBigSummary;
		final Intent targetIntent;


		// One flag is known to be true here, so the else branch is the appointment reminder; it
		// opens the appointment detail screen with the appointment, its id as a string, the doctor
		// and a marker flag, while feedback uses the intent built by PostFeedBackActivity.
		if (isFromFeedbackReminder) {
			contentBigText = context.getString(R.string.feedback_reminder_content, doctor.doctor_name);
			contentBigSummary = context.getString(R.string.feedback_reminder_summary, doctor.doctor_name);
			targetIntent = PostFeedBackActivity.buildNotificationIntent(context, appointment, doctor);
		}
		else {
			contentBigText = context.getString(R.string.appointment_reminder_notification, doctor.doctor_name, Utils.getTimeFromDateTimeString(appointment.getAppointmentDate()));
			contentBigSummary =  context.getString(R.string.appointment_reminder_summary, doctor.doctor_name);
			targetIntent = new Intent(context, AppointmentsDetailActivity.class);
			final Bundle bundleTarget = new Bundle();

			bundleTarget.putParcelable("bundle_appointment", appointment);
			bundleTarget.putString("appointment_id", String.valueOf(appointment.id));
			bundleTarget.putParcelable("bundle_doctor", doctor);
			bundleTarget.putBoolean("bundle_is_from_appointment_reminder", true);

			targetIntent.putExtras(bundleTarget);
		}
		notificationBuilder.setStyle(new Notification.BigTextStyle()
				.bigText(contentBigText)
				.setSummaryText(contentBigSummary));


		// Setting visibility as public so that lock screen show the notification with out unlocking phone.
		notificationBuilder.setVisibility(Notification.VISIBILITY_PUBLIC);


		// getActivities starts both intents as one stack, so the target screen opens with
		// MainActivity beneath it. Using appointment.id as the request code keeps pending intents
		// for different appointments apart, FLAG_UPDATE_CURRENT replaces the extras when the same
		// id is reused, and FLAG_IMMUTABLE keeps the wrapped intents from being changed by whoever
		// sends them.
		final Intent[] intents = {MainActivity.buildIntentForFeedbackNotification(context), targetIntent};
		final PendingIntent pendingIntent = PendingIntent.getActivities(context, appointment.id, intents,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		notificationBuilder.setContentIntent(pendingIntent);

		final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		// Posting under appointment.id means a later reminder for the same appointment, such as
		// the feedback reminder after the appointment reminder, replaces the earlier one instead
		// of stacking.
		notificationManager.notify(appointment.id, notificationBuilder.build());
		FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context));
		firebaseAnalyticsManager.trackAlertNotificationInitiated("notification.channel.appointments");

		// At least one flag is true at this point, so this branch covers a pure appointment
		// reminder and the next covers every feedback case.
		if(isFromAppointmentReminder && !isFromFeedbackReminder) {
			JsonBuilder jsonBuilder = new JsonBuilder();
			try {
			// Any RuntimeException while reading the nested doctor, practice or program objects is
			// caught below, so the event is still sent with whichever keys were already put.
			jsonBuilder.put("Doctor Id", String.valueOf(appointment.doctor.id));
			jsonBuilder.put("Establishment Id", String.valueOf(appointment.practice.id));
			jsonBuilder.put("Practice Doctor Id", String.valueOf(appointment.practice_doctor_id));
			String day = null;
			try {
				// The date is parsed with TimeUtils.DATE_FORMAT_2 and reformatted with the EEEE
				// pattern to a full weekday name in the default locale, such as Monday; if parsing
				// fails the exception is logged and Day is put as null.
				Date date = TimeUtils.DATE_FORMAT_2.parse(appointment.getAppointmentDate());
				SimpleDateFormat simple = new SimpleDateFormat("EEEE");
				day = simple.format(date);
			}
			catch (ParseException e) {
				LogUtils.logException(e);
			}

			jsonBuilder.put("Day", day);
			jsonBuilder.put("Has Prime", appointment.program.isStatusPrime());
			jsonBuilder.put("Wait Time", appointment.program.primeWaitTime);
			}
			catch (RuntimeException exception) {
				LogUtils.logException(exception);
			}
			PelManager.getSharedInstance().trackEvent("Appointment Reminder", "Initiated", jsonBuilder, null, null);
		}
		else if(isFromFeedbackReminder) {
			// Builds the same payload as the appointment branch, sent under the Feedback Reminder
			// event name.
			JsonBuilder jsonBuilder = new JsonBuilder();
			try {
				jsonBuilder.put("Doctor Id", String.valueOf(appointment.doctor.id));
				jsonBuilder.put("Establishment Id", String.valueOf(appointment.practice.id));
				jsonBuilder.put("Practice Doctor Id", String.valueOf(appointment.practice_doctor_id));
				String day = null;
				try {
					Date date = TimeUtils.DATE_FORMAT_2.parse(appointment.getAppointmentDate());
					SimpleDateFormat simple = new SimpleDateFormat("EEEE");
					day = simple.format(date);
				}
				catch (ParseException e) {
					LogUtils.logException(e);
				}

				jsonBuilder.put("Day", day);
				jsonBuilder.put("Has Prime", appointment.program.isStatusPrime());
				jsonBuilder.put("Wait Time", appointment.program.primeWaitTime);
			}
			catch (RuntimeException exception) {
				LogUtils.logException(exception);
			}

			PelManager.getSharedInstance().trackEvent("Feedback Reminder", "Initiated", jsonBuilder, null, null);
		}

	}
}
