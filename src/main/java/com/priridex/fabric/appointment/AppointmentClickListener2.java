/*
 * Click handler shared by two kinds of view, where the int type decides how the untyped client and
 * the parcelable item are cast. Type 0 treats them as a time slot adapter and a slot, and passes
 * the booking details to the fragment's interaction listener. Any other type treats them as a
 * doctor card holder and campaign data, and opens the campaign's redirection URL.
 */
package com.priridex.fabric.appointment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.CampaignData;
import com.priridex.fabric.search.resulthelpers.DoctorCardViewHolder;

public final class AppointmentClickListener2 implements View.OnClickListener {

    /**
     * Holds either a TimeSlotFragment.TimeSlotAdapter or a DoctorCardViewHolder, and the cast in
     * onClick must match type.
     */
    public final Object client;

    public final int type;
    public final Parcelable item;

    public AppointmentClickListener2(Object client, Parcelable item, int type) {
        this.type = type;
        this.client = client;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // Type 0 selects a time slot, any other type opens a campaign deeplink
        Parcelable item = this.item;
        switch (type) {
            case 0:
                TimeSlotFragment.TimeSlotAdapter adapter = (TimeSlotFragment.TimeSlotAdapter) client;

                TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot slot = (TimeSlots.TimeSlot.Slot.TimeSlotsPerSlot) item;
                // A null or unavailable slot ignores the click, so nothing reaches the listener.
                if (slot == null || !slot.available) {
                    break;
                }

                // The available count is the size of the adapter's slot list, taken without
                // filtering by availability.
                int total = adapter.slots.size();
                TimeSlotFragment fragment = adapter.getFragment();

                Bundle bundle = new Bundle();
                bundle.putBoolean("bundle_booking_flow", true);
                bundle.putParcelable("bundle_slot", slot);
                bundle.putParcelable("bundle_slot_holder", fragment.slotDay);
                bundle.putString("bundle_slot_period_primary_header", adapter.primaryHeader);
                bundle.putInt("bundle_slot_period_available_count", total);
                Utils.OnFragmentInteractionListener listener = fragment.listener;
                // With no listener attached, the bundle is built and then dropped.
                if (listener != null) {
                    listener.onFragmentInteraction(bundle);
                }
                break;

            default:
                DoctorCardViewHolder holder = (DoctorCardViewHolder) client;
                holder.couponInteractionListener.startDeeplink(((CampaignData) item).getRedirectionUrl());
                break;
        }
    }
}
