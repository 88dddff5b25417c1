/*
 * Completes a tatkal notification request. It hides progress and, while the activity is alive,
 * shows the notification-set alert. It then marks the chosen tatkal slot as accepted and refreshes
 * the time slot pager. The slot is found from the day page captured at construction and the
 * slotIndex the caller passed in.
 */
package com.priridex.fabric.appointment;

import android.view.View;

import com.android.volley.plus.Response;
import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DialogUtils;
import com.zenvania.droid.plus.common.DialogDismissListener;

public final class TatkalSuccessListener implements Response.Listener {
    public final BookAppointmentActivity activity;
    public final int slotIndex;
    /**
     * Captured in the constructor, so a page swipe while the request is in flight does not change
     * which day gets updated.
     */
    private final int dayIndex;

    public TatkalSuccessListener(BookAppointmentActivity activity, int slotIndex) {
        this.activity = activity;
        this.slotIndex = slotIndex;
        this.dayIndex = activity.bookingPager.getCurrentItem();
    }

    @Override
    public final void onResponse(Object arg) {
        activity.progressContainer.setVisibility(View.GONE);
        if (CentralUtils.isActivityAlive(activity)) {
            DialogDismissListener cancelable = new DialogDismissListener(1);
            DialogUtils.showAlertDialog(activity,
                    activity.getString(R.string.tatkal_notification_set_title),
                    activity.getApplicationContext().getString(R.string.string_ok), null,
                    activity.getString(R.string.tatkal_notification_set_message), cancelable,
                    false, null);
        }
        // slotIndex is resolved against the page shown when this listener was created, and it must be
        // in range for that day's tatkal list.
        final TimeSlots.TimeSlot.Tatkal tatkalSlot = (TimeSlots.TimeSlot.Tatkal)
                activity.slotDays.get(dayIndex).getmTatkalsList().get(slotIndex);
        // Only a slot whose procedure_name matches formattedSource, ignoring case, is marked.
        // Otherwise the adapter still refreshes, with no data changed.
        if (activity.formattedSource.equalsIgnoreCase(tatkalSlot.procedure_name)) {
            tatkalSlot.user_accepted = true;
        }
        activity.timeSlotPagerAdapter.notifyDataSetChanged();
    }
}
