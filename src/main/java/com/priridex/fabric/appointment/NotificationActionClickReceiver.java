/*
 * Handles taps on the appointment reminder cancel action, ignoring any other action. It dismisses
 * the notification whose id is the id of the appointment carried in the intent. It then opens
 * AppointmentsDetailActivity with all the incoming extras, and broadcasts a request to close
 * system dialogs such as the notification shade.
 */
package com.priridex.fabric.appointment;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.fabric.entity.AppointmentObject;

public class NotificationActionClickReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {

        if(intent != null && intent.getAction() != null) {
            switch (intent.getAction()) {

                case "com.priridex.fabric.appointmentReminderCancelAction":
                    if(intent.hasExtra("bundle_appointment") && intent.getExtras().getParcelable("bundle_appointment") != null) {
                        // The reminder must have been posted under the appointment id for this
                        // cancel to clear it.
                        final int notificationId = ((AppointmentObject.Appointment) intent.getExtras().getParcelable("bundle_appointment")).id;
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        notificationManager.cancel(notificationId);
                    }
                    // The detail screen opens even when no appointment extra was present.
                    Intent newIntent = new Intent(context, AppointmentsDetailActivity.class);
                    newIntent.putExtras(intent);
                    // A receiver's context has no activity task, so NEW_TASK is needed to start
                    // one.
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(newIntent);
                    context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
                    break;
            }
        }
    }
}
