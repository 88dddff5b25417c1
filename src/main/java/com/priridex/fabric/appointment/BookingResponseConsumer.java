/*
 * Routes an RxJava emission by type. Type 0 treats the target as BookAppointmentActivity and hands
 * it TimeSlots; any other type treats it as PlacesViewModel and passes a Throwable. Target and
 * type must agree, or the casts fail.
 */
package com.priridex.fabric.appointment;

import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;

import io.reactivex.functions.Consumer;

public final class BookingResponseConsumer implements Consumer {
	public final int type;
	public final Object target;

	public BookingResponseConsumer(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void accept(Object o) throws Exception {
		switch (type) {
			case 0:
				((BookAppointmentActivity) target).handleTimeSlotsResponse((TimeSlots)o);
				break;
			default:
				((PlacesViewModel) target).onPlaceSelectionError((Throwable) o);
				break;
		}
	}
}
