/*
 * Flags on a nullable status, so a null status yields false for both. Expired is true only for
 * NOSHOW.
 */
@file:JvmName("ServiceAppointmentDetailsKt")

package com.priridex.book.data.model.checkin

val ServiceAppointmentDetails.AppointmentStatus?.isCheckedIn
    get() = this == ServiceAppointmentDetails.AppointmentStatus.CHECKEDIN

val ServiceAppointmentDetails.AppointmentStatus?.isExpired
    get() = this == ServiceAppointmentDetails.AppointmentStatus.NOSHOW
