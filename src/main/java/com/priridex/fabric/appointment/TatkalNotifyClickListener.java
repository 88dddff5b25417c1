/*
 * Click handler for a tatkal notify-me control in TimeSlotFragment. It sends the fragment's
 * interaction listener a bundle holding the notify flag, the tatkal item and its position in the
 * slot day.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;
import android.view.View;

import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.misc.Utils;

public final class TatkalNotifyClickListener implements View.OnClickListener {
    public final TimeSlotFragment fragment;
    public final TimeSlots.TimeSlot.Tatkal tatkal;
    public final int position;

    public TatkalNotifyClickListener(TimeSlotFragment fragment, TimeSlots.TimeSlot.Tatkal tatkal, int position) {
        this.fragment = fragment;
        this.tatkal = tatkal;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("bundle_tatkal_notify_me", true);
        bundle.putParcelable("bundle_tatkal", tatkal);
        bundle.putInt("bundle_slot_day_holder_tatkal_position", position);

        Utils.OnFragmentInteractionListener listener = fragment.listener;
        // With no listener, the click does nothing and the bundle is dropped.
        if (listener != null) {
            listener.onFragmentInteraction(bundle);
        }
    }
}
