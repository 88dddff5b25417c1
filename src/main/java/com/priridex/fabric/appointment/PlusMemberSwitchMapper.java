package com.priridex.fabric.appointment;

import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.interfaces.plus.IPlusRepository;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Each trigger asks the plan for the members an appointment can be booked for.
 */
public final class PlusMemberSwitchMapper
        implements Function1<Boolean, LiveData<List<IPlusRepository.PlusMember>>> {

    public final AppointmentFragment fragment;

    public PlusMemberSwitchMapper(AppointmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public LiveData<List<IPlusRepository.PlusMember>> invoke(Boolean input) {
        return fragment.mPlusRepository.get().getMembersForAppointment();
    }
}
