/*
 * String constants for appointment statuses; each value equals its own name, so matching a status
 * string is a plain equality check against these constants.
 */
package com.priridex.fabric.patientdetails.utils

object AppointmentStatus {
    const val INITIATED = "INITIATED"
    const val CANCELLED = "CANCELLED"
    const val CANCELLED_FAILED = "CANCELLED_FAILED"
    const val CANCELLED_INITIATED = "CANCELLED_INITIATED"
    /**
     * Bare check-in and check-out statuses are spelled CHECKEDIN and CHECKEDOUT, while their
     * pending and failed forms start with CHECKIN_ or CHECKOUT_, so a prefix test on CHECKIN does
     * not match CHECKEDIN.
     */
    const val CHECKEDIN = "CHECKEDIN"
    const val CHECKEDOUT = "CHECKEDOUT"
    const val CHECKIN_INITIATED = "CHECKIN_INITIATED"
    const val CHECKIN_FAILED = "CHECKIN_FAILED"
    const val CHECKOUT_INITIATED = "CHECKOUT_INITIATED"
    const val CONFIRMED = "CONFIRMED"
    const val FAILED = "FAILED"
    const val FAILED_INITIATED = "FAILED_INITIATED"
    const val FOLLOW_UP_DONE = "FOLLOW_UP_DONE"
    const val FOLLOW_UP_DONE_INITIATED = "FOLLOW_UP_DONE_INITIATED"
    const val IN_FOLLOW_UP = "IN_FOLLOW_UP"
    const val IN_FOLLOW_UP_INITIATED = "IN_FOLLOW_UP_INITIATED"
    const val NOSHOW = "NOSHOW"
    const val NOSHOW_FAILED = "NOSHOW_FAILED"
    const val NOSHOW_INITIATED = "NOSHOW_INITIATED"
    /**
     * PAYMENT and REQUEST have only suffixed forms here, with no bare status of their own.
     */
    const val PAYMENT_INITIATED = "PAYMENT_INITIATED"
    const val PAYMENT_FAILED = "PAYMENT_FAILED"
    const val REQUEST_INITIATED = "REQUEST_INITIATED"
    const val RESCHEDULED = "RESCHEDULED"
    const val RESCHEDULED_FAILED = "RESCHEDULED_FAILED"
    const val RESCHEDULED_INITIATED = "RESCHEDULED_INITIATED"
    const val VERIFICATION_PENDING = "VERIFICATION_PENDING"
}
