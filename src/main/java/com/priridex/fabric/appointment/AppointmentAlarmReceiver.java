/*
 * Handles an appointment alarm broadcast that carries an appointment id in "alarmReceiverBundle".
 * It looks the appointment up and stops if the practice has no coordinates. Otherwise it cancels
 * any pending alarm broadcast for that id and calls GeofenceRemover.addGeofences at the practice
 * location. It then builds a PendingIntent for GeofenceTransitionsIntentService that carries the
 * id and zeroed notification counts. Once the GeofenceRemover connects, the returned ids and that
 * PendingIntent go to removeGeofences, and the connection is closed.
 */
package com.priridex.fabric.appointment;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.maps.model.LatLng;
import com.priridex.fabric.appointment.misc.AppointmentService;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.geofencing.GeofenceRemover;
import com.priridex.fabric.geofencing.GeofenceTransitionsIntentService;

import java.util.ArrayList;

public class AppointmentAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

        final GeofenceRemover geofenceRemover = new GeofenceRemover(context);

		Bundle bundle = intent.getBundleExtra("alarmReceiverBundle");
		// A broadcast without the bundle is ignored.
		if (bundle == null)
			return;

        int appointmentIdInt;

        try {
            // A RuntimeException while reading the bundle makes the receiver restart alarm
            // scheduling through AppointmentService, log to Crashlytics and stop.
            appointmentIdInt = bundle.getInt("appointmentParcel");
        } catch(RuntimeException runtimeException){
            AppointmentService.startRaisingAlarms(context);
            Crashlytics.log(Log.ERROR, AppointmentAlarmReceiver.class.getSimpleName(), "Unmarshalling exception");
            return;
        }

        AppointmentObject object = AppointmentObject.Appointment.getAppointmentFromId(context, String.valueOf(appointmentIdInt));

        // Also stops when either practice coordinate is null or empty. The practice object itself
        // must be non-null here.
        if(object == null || object.appointment == null
           || TextUtils.isEmpty(object.appointment.practice.latitude) || TextUtils.isEmpty(object.appointment.practice.longitude))
            return;

        AppointmentObject.Appointment appointment = object.appointment;
        String latitude = appointment.practice.latitude;
        String longitude = appointment.practice.longitude;

        // FLAG_NO_CREATE returns null when no matching PendingIntent exists. A match uses the
        // request code (the appointment id) and this receiver's component, not extras.
        PendingIntent alarmReceiverIntent = PendingIntent.getBroadcast(context, appointmentIdInt, new Intent(context, AppointmentAlarmReceiver.class), PendingIntent.FLAG_NO_CREATE);
        if(alarmReceiverIntent != null)
            alarmReceiverIntent.cancel();

        // Non-positive values from the appointment fall back to 500 and 10800000.
        int radius = appointment.clinic_radius > 0 ? appointment.clinic_radius : 500;
        long checkInTimeLimit = appointment.check_in_time_limit > 0 ? appointment.check_in_time_limit : 10800000;

        // A coordinate that is not a number throws NumberFormatException, which is not caught in
        // this method.
        final ArrayList geofenceIds = geofenceRemover.addGeofences(
                        AppointmentUtils.toGeofenceId(appointmentIdInt),
                        new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)),
                        radius, checkInTimeLimit);


        /*
            Geofence receiver
         */

        Intent intentGeofence = new Intent(context, GeofenceTransitionsIntentService.class);
        Bundle bundleGeofence = new Bundle();
        bundleGeofence.putInt("appointmentParcel", appointmentIdInt);
        intentGeofence.putExtra("geofenceReceiverBundle", bundleGeofence);
        // Both notification counters start at 0 for this appointment.
        intentGeofence.putExtra("checkInNotfCount", 0);
        intentGeofence.putExtra("checkOutNotfCount", 0);

        // With flags 0, an existing PendingIntent with the same id and service is reused as is,
        // keeping the extras it was created with.
        final PendingIntent geofencePendingIntent = PendingIntent.getService(context, appointmentIdInt, intentGeofence, 0);

        geofenceRemover.connect(new GeofenceRemover.ConnectionListener() {
            @Override
            public void onConnected(Bundle connectionHint) {
                // Runs after onReceive has returned, using the final locals captured above.
                geofenceRemover.removeGeofences(geofenceIds, geofencePendingIntent);
                geofenceRemover.disconnect();
            }
        });


	}

}
