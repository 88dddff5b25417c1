/*
 * Re-renders the booking flow view whenever the observed value changes, passing the activity's
 * bundle_plus_data parcelable to plusViewManager.handleView. The new value itself is ignored, so
 * the rendered view depends only on the bundle.
 */
package com.priridex.fabric.appointment;

import androidx.lifecycle.Observer;

import com.zenvania.droid.plus.common.view.PlusBookingFlowView;
import com.priridex.fabric.core.interfaces.plus.PlusViewData;

public final class BookingFlowObserver implements Observer {
	public final BookAppointmentActivity activity;
	public final PlusBookingFlowView bookingFlowView;


	public BookingFlowObserver(BookAppointmentActivity activity,
	                    PlusBookingFlowView bookingFlowView) {
		this.activity = activity;
		this.bookingFlowView = bookingFlowView;
	}

	@Override
	public final void onChanged(Object o) {
		activity.plusViewManager.handleView(bookingFlowView,
				null,
				0,
				(PlusViewData) activity.bundle.getParcelable("bundle_plus_data"),
				null);
	}
}
