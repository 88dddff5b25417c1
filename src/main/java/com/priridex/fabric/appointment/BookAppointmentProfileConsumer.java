/*
 * Takes a pair of a provider profile and time slots, in that order. It maps the profile to the
 * activity's doctor using mapperArgument, binds the doctor's info, and then hands the time slots
 * to the activity.
 */
package com.priridex.fabric.appointment;

import com.priridex.book.data.model.TimeSlots;
import com.priridex.fabric.entity.ProviderProfileMapper;
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld;

import io.reactivex.functions.Consumer;

import kotlin.Pair;

public final class BookAppointmentProfileConsumer implements Consumer {

    public final BookAppointmentActivity activity;
    public final Integer mapperArgument;

    public BookAppointmentProfileConsumer(BookAppointmentActivity activity, Integer mapperArgument) {
        this.activity = activity;
        this.mapperArgument = mapperArgument;
    }

    @Override
    public final void accept(Object value) {
        // The first pair element must be a ProviderProfileResponseOld and the second a TimeSlots,
        // or these casts throw ClassCastException.
        Pair pair = (Pair) value;
        ProviderProfileResponseOld providerProfileResponse = (ProviderProfileResponseOld) pair.getFirst();
        TimeSlots timeSlots = (TimeSlots) pair.getSecond();
        BookAppointmentActivity bookAppointmentActivity = this.activity;
        bookAppointmentActivity.getClass();

        bookAppointmentActivity.doctor = ProviderProfileMapper.getSearchDoctorFromProviderProfile(providerProfileResponse, this.mapperArgument);
        bookAppointmentActivity.bindDoctorInfo();

        bookAppointmentActivity.handleTimeSlotsResponse(timeSlots);
    }
}
