/*
 * Detects a wall-clock change by comparing the current time with the stored boot time plus elapsed
 * realtime plus a stored offset. Today's reminders are rescheduled on a drift over a minute or
 * while no offset is stored.
 */
package com.priridex.fabric.phr.reminder.scheduler;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.priridex.fabric.misc.PreferenceUtils;

import javax.inject.Inject;

public class TimeOnChangeReceiver extends TimeOnChangeReceiverBase {

    @Inject
    public com.priridex.fabric.core.utils.PreferenceUtils preferenceUtils;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        if (context != null) {
            long deviceBootTime = PreferenceUtils.getLongPrefs(context.getApplicationContext(), "device_boot_time", 0L);
            long prev_diff = PreferenceUtils.getLongPrefs(context.getApplicationContext(), "device_boot_time_diff", 0L);
            long deviceBootTimeDiff = (SystemClock.elapsedRealtime() + prev_diff);
            long currentTime = System.currentTimeMillis();
            // For example, boot time 1,000,000 ms, elapsed 50,000 and offset 0 predict 1,050,000;
            // a clock reading of 1,200,000 gives 150,000, which triggers rescheduling and is
            // stored as the new offset.
            long timeDiff = currentTime - (deviceBootTime + deviceBootTimeDiff);

            if (prev_diff == 0 || (Math.abs(timeDiff) > 60000L)) {
                ReminderSchedulerService.startScheduleToday(context, null);
                PreferenceUtils.set(context.getApplicationContext(), "device_boot_time_diff", prev_diff + timeDiff);

            }
        }
    }
}
