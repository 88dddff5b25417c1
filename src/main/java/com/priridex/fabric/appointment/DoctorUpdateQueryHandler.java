/*
 * Runs after an asynchronous content provider update made through this handler on behalf of
 * AppointmentFragment. It broadcasts a change on the MyDoctors content URI, then navigates to the
 * fragment's mAppointment.
 */
package com.priridex.fabric.appointment;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;

import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.entity.MyDoctors;

/**
 * Notifies my doctors observers and opens the appointment once an update completes.
 */
public final class DoctorUpdateQueryHandler extends AsyncQueryHandler {
    public final AppointmentFragment fragment;

    public DoctorUpdateQueryHandler(AppointmentFragment fragment, ContentResolver cr) {
        super(cr);
        this.fragment = fragment;
    }

    @Override
    public final void onUpdateComplete(int token, Object cookie, int result) {
        AppointmentFragment fragment = this.fragment;
        // If the activity is gone, neither the change notification nor the navigation happens.
        if (!CentralUtils.isActivityAlive(fragment.getActivity())) {
            return;
        }

        super.onUpdateComplete(token, cookie, result);
        // The third argument, true, also requests a sync to the network.
        fragment.requireContext().getContentResolver().notifyChange(MyDoctors.MyDoctor.CONTENT_URI, null, true);
        fragment.navigateToAppointment(fragment.mAppointment);
    }
}
