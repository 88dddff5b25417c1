/*
 * Function1 that, on each call, gets the repository from the fragment's plusRepository and returns
 * that repository's list of members for the appointment.
 */
package com.priridex.fabric.appointment;

import kotlin.jvm.functions.Function1;

public final class AppointmentMembersFunction implements Function1 {
  public final AppointmentFragment fragment;

  public AppointmentMembersFunction(AppointmentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object it) {
    Boolean bool = (Boolean) it;
    return this.fragment.plusRepository.get().getMembersForAppointment();
  }
}
