/*
 * Runnable that stores a reminder's enabled flag and then reschedules its alarms. It updates the
 * row matching the fragment's reminder local id, setting is_enabled and clearing is_synced, and
 * requests a local reminder sync only when at least one row changed. The schedule request carrying
 * the local id is sent on every run, even when the activity was gone and no update happened.
 */
package com.priridex.fabric.phr.reminder;

import android.content.ContentValues;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.phr.reminder.scheduler.ReminderSchedulerService;
import com.priridex.fabric.phr.sync.PhrWorker;
import com.priridex.phr.model.Reminders;

public final class ReminderEnabledUpdater implements Runnable {

    public final AddReminderFragment fragment;
    public final Boolean enabled;

    public ReminderEnabledUpdater(AddReminderFragment fragment, Boolean enabled) {
        this.fragment = fragment;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        FragmentActivity activity = fragment.getActivity();
        boolean status = false;
        if (CentralUtils.isActivityAlive(activity)) {
            ContentValues reminderValues = new ContentValues();
            reminderValues.put("is_enabled", enabled);
            reminderValues.put("is_synced", false);
            String selection = "local_reminder_id = ?";
            String[] selectionArgs = {String.valueOf(fragment.reminder.localReminderId)};

            if (!TextUtils.isEmpty(selection)) {
                int result = activity.getContentResolver().update(Reminders.Reminder.CONTENT_URI, reminderValues, selection, selectionArgs);
                
                // update returns the number of rows changed; 0 means no reminder had that local
                // id, so no sync is requested.
                if (result >= 1) {
                    status = true;
                }
            }
        }

        if (status) {
            PhrWorker.triggerLocalReminderSync(fragment.getActivity().getApplicationContext());
        }

        Bundle bundle = new Bundle();
        bundle.putString("reminder_local_id", fragment.reminder.localReminderId);

        ReminderSchedulerService.startScheduleAlarm(fragment.getContext(), bundle);
    }
}
