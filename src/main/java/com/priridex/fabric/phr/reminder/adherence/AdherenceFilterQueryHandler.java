/*
 * Turns the result of an asynchronous reminder query into the filter activity's spinners. A row is
 * kept if it has a recurrence rule and either no end date or an end date after a cutoff; its local
 * ID and name go into two parallel lists on the activity. An all-reminders entry is then
 * prepended, adapters and saved selections are set, and the adherence fragment is shown in place
 * of the progress view.
 */
package com.priridex.fabric.phr.reminder.adherence;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.misc.PhrUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public final class AdherenceFilterQueryHandler extends AsyncQueryHandler {

    public final AdherenceFilterActivity activity;

    public AdherenceFilterQueryHandler(AdherenceFilterActivity activity, ContentResolver cr) {
        super(cr);
        this.activity = activity;
    }

    @Override
    public final Handler createHandler(Looper looper) {
        return super.createHandler(looper);
    }


    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        super.onQueryComplete(token, cookie, cursor);
        // When the activity is no longer alive, only the cursor is closed and no activity field or
        // view is touched.
        if (!CentralUtils.isActivityAlive(activity)) {
            if (cursor != null) {
                cursor.close();
            }
            return;
        }
        // New lists are created for each result, so a repeated query does not append to the old
        // entries.
        activity.reminderIds = new ArrayList<>();
        activity.localReminderIds = new ArrayList<>();
        if (cursor != null && cursor.moveToFirst()) {
            do {
                String reminderEndTime = cursor.getString(cursor.getColumnIndex("end_date"));
                String rrule = cursor.getString(cursor.getColumnIndex("rrule"));
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date endDate = null;
                Date todayDate = new Date(PhrUtils.getDayStartingTimeStamp(new Date().getTime(), -31));

                try {
                    endDate = dateFormat.parse(reminderEndTime);
                    todayDate = dateFormat.parse(todayDate.toString());
                } catch (ParseException | NullPointerException e) {
                    LogUtils.logException(e);
                }

                // A non-empty end time that cannot be parsed also leaves endDate null, so that row
                // is dropped.
                if (!TextUtils.isEmpty(rrule) && (TextUtils.isEmpty(reminderEndTime) || (endDate != null && endDate.after(todayDate)))) {
                    String localReminderId = cursor.getString(cursor
                            .getColumnIndex("local_reminder_id"));
                    activity.localReminderIds.add(localReminderId);

                    String reminderId = cursor.getString(cursor
                            .getColumnIndex("reminder_name"));
                    activity.reminderIds.add(reminderId);
                }
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        // The placeholder goes to index 0 of both lists to keep them aligned. With two kept rows,
        // position 0 pairs the all-reminders label with an empty local ID, and positions 1 and 2
        // hold the rows.
        activity.localReminderIds.add(0, "");
        activity.reminderIds.add(0, activity.getResources().getString(R.string.all_reminder));
        final ArrayAdapter<String> reminderAdaptor = new ArrayAdapter<>(activity, R.layout.item_reminder_spinner, activity.reminderIds);
        final ArrayAdapter<CharSequence> tab1adapter1 =
                ArrayAdapter.createFromResource(activity, R.array.day_reminder, R.layout.item_reminder_spinner);
        reminderAdaptor.setDropDownViewResource(R.layout.toolbar_spinner_item_dropdown);
        tab1adapter1.setDropDownViewResource(R.layout.toolbar_spinner_item_dropdown);
        activity.reminderSpinner.setAdapter(reminderAdaptor);
        activity.daySpinner.setAdapter(tab1adapter1);
        // reminderDay is used as a position in the day_reminder array; the reminder position is
        // looked up from the stored reminderId.
        activity.daySpinner.setSelection(activity.reminderDay);
        activity.reminderSpinner.setSelection(activity.getReminderSelectPosition(activity.reminderId));
        AdherenceFilterActivity.showAdherenceFragment(activity);
        activity.dataContainer.setVisibility(View.VISIBLE);
        activity.progressContainer.setVisibility(View.GONE);
    }

}
