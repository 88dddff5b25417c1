/*
 * Receives the scheduler's broadcasts. The daily-schedule action queues a worker run for the next
 * day's reminders, and the per-slot notification action set by ReminderManager passes its extras,
 * including alarm_time_id, to ReminderSchedulerService.startShowAlarm.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkManagerImpl;

import androidx.legacy.content.WakefulBroadcastReceiver;

import java.util.Calendar;

public class ReminderScheduleReceiver extends WakefulBroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent != null) {
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getAction().equals("action_reminder_daily_schedule")) {
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute = calendar.get(Calendar.MINUTE);
                // The minute test always holds, so any broadcast during the 23rd hour queues the
                // next-day run, and one at any other hour does nothing.
                if (hour == 23 && minute <= 59) {
                    Data reminderInputData = new Data.Builder().putString("intent", "com.priridex.fabric.action.scheduleAlarm.nextday").build();
                    // The request is expedited and runs as regular work when the expedited quota
                    // is used up; the casts keep the builder type across chained calls.
                    WorkRequest workRequest = ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) new OneTimeWorkRequest.Builder(ReminderSchedulerWorker.class).setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)).setInputData(reminderInputData)).build();
                    WorkManagerImpl.getInstance(context).enqueue(workRequest);
                }
            } else if (intent.getAction().equals("action_reminder_notification")) {
                ReminderSchedulerService.startShowAlarm(context, this, intent.getExtras());
            }
        }
    }
}
