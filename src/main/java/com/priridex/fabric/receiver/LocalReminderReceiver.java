/*
 * Turns an appointment-reminder broadcast into a background task that shows local notifications,
 * and does so only while the "logged_in" preference is true. The appointment id comes from the int
 * extra, or, when that is absent, from the parcelled appointment. It is rewritten as a String
 * under the same key before the bundle goes to BackgroundTaskManager. Any RuntimeException
 * schedules alarm recreation instead.
 */
package com.priridex.fabric.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priridex.fabric.backgroundtasks.BackgroundTaskManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.misc.PreferenceUtils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class LocalReminderReceiver extends HiltBroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent != null && intent.getExtras() != null && PreferenceUtils.getBooleanPrefs(context, "logged_in")) {
            Bundle data = intent.getExtras();
            try {
                // -69 serves as the absent marker; an extra of 42 is re-put as the string "42".
                int cursorPosition = data.getInt("appointment_id", -69);
                if (cursorPosition == -69) {
                    AppointmentObject.Appointment appointment =
                            (AppointmentObject.Appointment) data.getParcelable("bundle_appointment");
                    if (appointment == null) {
                        // An intent with neither an int id nor a parcelled appointment is ignored,
                        // and no task starts.
                        return;
                    }

                    // This overwrites the key with a String value, so the task must read it as a
                    // string.
                    data.putString("appointment_id", String.valueOf(appointment.id));
                } else {
                    data.putString("appointment_id", String.valueOf(cursorPosition));
                }

                BackgroundTaskManager.startTask(context, "type_appointment_handler",
                        "tag_show_local_notifications", data);
            } catch (RuntimeException rex) {
                //.BACKWARD COMPATIBILITY - User has updated and Receiver callback has old PI, recreate PI on upgrade.
                BackgroundTaskManager.startTask(context, "type_appointment_handler",
                        "tag_on_upgrade_recreate_alarms", null);
                // Logged after the recreation task has been queued, so the log call does not hold
                // up the fallback.
                LogUtils.logException(rex);
            }
        }
    }
}
