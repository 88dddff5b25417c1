/*
 * Turns a reminder broadcast into a call that starts appointment notifications, ignoring intents
 * without extras and any broadcast that arrives while logged out. The appointment id is put into
 * the extras as a string, taken either from the int extra or from the parcelled appointment.
 */
package com.priridex.fabric.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.appointment.misc.AppointmentService;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.misc.AppLogger;
import com.priridex.fabric.misc.LoginUtils;

/**
 * This class receives broadcasts for appointment reminders.
 * 
 */

public class ReminderReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent == null)
			return;

		if (intent.getExtras() == null)
			return;

		if (!LoginUtils.isloggedIn(context, "logged_in")) {
			return;
		}

		final Bundle extras = intent.getExtras();

		try {

			// -69 means no int id was sent; the id is then taken from the appointment parcelable
			int app_id = extras.getInt("appointment_id", -69);
			if (app_id == -69) {

				AppointmentObject.Appointment appointment = extras
						.getParcelable("bundle_appointment");
				// Without the parcelable no notification is started.
				if (appointment != null) {
					extras.putString("appointment_id", appointment.id + "");

					AppointmentService.startAppointmentNotifications(context,
							extras);
				}

			} else {
				// The int under appointment_id is overwritten with its string form, so 12 becomes
				// "12", before the bundle is passed on.
				extras.putString("appointment_id", app_id + "");

				AppointmentService.startAppointmentNotifications(context,
						extras);
			}

		} catch (RuntimeException e) {
			// Any runtime failure while reading or starting asks AppointmentService to recreate
			// appointments, and the error is logged.
			AppointmentService.startRecreatingAppointments(context);
                    AppLogger.logException(e);

		}

	}

}
