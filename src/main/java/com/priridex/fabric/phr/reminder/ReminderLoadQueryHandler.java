/*
 * Query callback that turns the first row of a reminder query into the fragment's Reminder,
 * redraws the type spinner and views when the fragment's view exists, and logs a Reminder Viewed
 * analytics event tagged medicine or other. Nothing happens when the cursor is null or empty or
 * the activity is gone, and a non-null cursor is closed in the finally block.
 */
package com.priridex.fabric.phr.reminder;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.database.Cursor;

import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.model.Reminder;
import com.priridex.pel.android.helper.JsonBuilder;

public final class ReminderLoadQueryHandler extends AsyncQueryHandler {

    public final AddReminderFragment fragment;

    public ReminderLoadQueryHandler(AddReminderFragment fragment, ContentResolver contentResolver) {
        super(contentResolver);
        this.fragment = fragment;
    }

    @Override
    public final void onQueryComplete(int token, Object cookie, Cursor cursor) {
        try {
            if (cursor != null && CentralUtils.isActivityAlive(fragment.getActivity()) && cursor.getCount() > 0) {
                cursor.moveToFirst();
                fragment.reminder = new Reminder(cursor,fragment.getActivity());
                // When rootView is null only the Reminder is stored and the views are left
                // untouched.
                if (fragment.rootView != null) {
                    fragment.setupTypeSpinner();
                    fragment.refreshViews();
                }
                JsonBuilder properties = new JsonBuilder();
                // Every type other than medicine is reported as "other".
                if (fragment.reminder.reminderBasicInformation.reminderType == ReminderUtil.REMINDER_TYPE_MEDICINE) {
                    properties.put(fragment.getString(R.string.PROP_TYPE), fragment.getString(R.string.VALUE_MEDICINE));
                } else {
                    properties.put(fragment.getString(R.string.PROP_TYPE), fragment.getString(R.string.VALUE_OTHER));
                }

                PelManager.Instance.trackEvent("Reminder", "Viewed", properties, null,null);
            }
        } catch (NullPointerException e) {
            // A NullPointerException anywhere in the block is logged and swallowed, so the
            // analytics event may be skipped.
            LogUtils.logException(e);
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
        }
    }
}
