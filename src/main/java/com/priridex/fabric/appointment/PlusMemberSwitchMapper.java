package com.priridex.fabric.appointment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import java.util.List;

/**
 * Each trigger asks the plan for the members an appointment can be booked for.
 */
public final class PlusMemberSwitchMapper
        implements Function<Boolean, LiveData<List<IPlusRepository.PlusMember>>> {

    public final AppointmentFragment fragment;

    public PlusMemberSwitchMapper(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<List<IPlusRepository.PlusMember>> apply(Boolean input) {
        return fragment.mPlusRepository.get().getMembersForAppointment();
    }
}
