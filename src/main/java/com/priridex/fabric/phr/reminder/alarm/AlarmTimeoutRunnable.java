/*
 * Runs when the alarm screen times out: if the activity is still alive it finishes it, first
 * handing a reminder action to ReminderSchedulerService when no snooze has happened yet.
 */
package com.priridex.fabric.phr.reminder.alarm;

import android.os.Bundle;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;

public final class AlarmTimeoutRunnable implements Runnable {

    public final AlarmActivity activity;

    public AlarmTimeoutRunnable(AlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AlarmActivity activity = this.activity;
        if (CentralUtils.isActivityAlive(activity)) {
            // Only a snooze count below one sends the bundle; once snoozed, the screen just
            // closes. Finishing happens in both cases.
            if (activity.mSnoozeCount < 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("arg_reminder_action_type", 3);
                bundle.putInt("alarm_time_id", activity.mTimeId);
                bundle.putInt("alarm_snooze_count", activity.mSnoozeCount);
                bundle.putStringArrayList("reminder_name_list", activity.mReminderNames);
                ReminderSchedulerService.startActionClick(activity.getApplicationContext(), bundle);
            }
            activity.finish();
        }
    }
}
