/*
 * Holds the options for a booking payment summary request and turns them into a map of query
 * parameters. Text fields are sent only when non-empty, the eight Boolean flags are always sent as
 * "true" or "false", and a fixed platform entry is always added.
 */
package com.priridex.fabric.patientdetails.models

/**
 * Every field has a default, empty string or true, so a default instance yields exactly nine
 * entries: the eight flags plus platform.
 */
data class BookPaymentSummaryRequest(
        val doctorId: String = "",
        val practiceId: String = "",
        val practiceDoctorId: String = "",
        val appointmentType: String = "",
        val couponCode: String = "",
        val shouldShowPriridexPromise: Boolean = true,
        val shouldShowAppointmentNote: Boolean = true,
        val shouldShowSafetyMeasures: Boolean = true ,
        val isHealthCashApplicable: Boolean = true,
        val appointmentFrom: String = "",
        val problemAreaId: String = "",
        val uhid: String = "",
        val summaryType: String = "",
        val includeCouponList: Boolean = true,
        val includeBillDetails: Boolean = true,
        val includeConsents: Boolean = true,
        val includePleaseNote: Boolean = true,
        val slotTime: String = "",
        val chiefComplaintId: String = ""
) {
    /**
     * Builds a fresh HashMap on each call. For example, doctorId = "d1" with all else default
     * gives doctor_id=d1, the eight flag entries and platform=Android, ten entries in all, with no
     * coupon_code key.
     */
    fun toQueryParams(): HashMap<String, String> =
            HashMap<String, String>().apply {
                // An empty string counts as not set, so its key is left out rather than sent
                // blank; the same rule holds for each text field below.
                if (doctorId.isNotEmpty()) {
                    put("doctor_id", doctorId)
                }
                if (practiceId.isNotEmpty()) {
                    put("practice_id", practiceId)
                }
                if (practiceDoctorId.isNotEmpty()) {
                    put("practice_doctor_id", practiceDoctorId)
                }
                if (appointmentType.isNotEmpty()) {
                    put("appointment_type", appointmentType)
                }
                if (couponCode.isNotEmpty()) {
                    put("coupon_code", couponCode)
                }
                // Boolean.toString() returns "true" or "false", never empty, so each of these four
                // flags is always put.
                if (shouldShowPriridexPromise.toString().isNotEmpty()) {
                    put("priridex_promise", shouldShowPriridexPromise.toString())
                }
                if (shouldShowAppointmentNote.toString().isNotEmpty()) {
                    put("appointment_note", shouldShowAppointmentNote.toString())
                }
                if (shouldShowSafetyMeasures.toString().isNotEmpty()) {
                    put("safety_measures", shouldShowSafetyMeasures.toString())
                }
                if (isHealthCashApplicable.toString().isNotEmpty()) {
                    put("health_cash_applicable", isHealthCashApplicable.toString())
                }
                if (appointmentFrom.isNotEmpty()) {
                    put("appointment_from", appointmentFrom)
                }
                if (problemAreaId.isNotEmpty()) {
                    put("problem_area_id", problemAreaId)
                }
                if (uhid.isNotEmpty()) {
                    put("uhid", uhid)
                }
                if (summaryType.isNotEmpty()) {
                    put("summary_type", summaryType)
                }
                // These four flags are put with no check, so a false value is sent explicitly,
                // never omitted.
                put("include_coupon_list", includeCouponList.toString())
                put("include_bill_details", includeBillDetails.toString())
                put("include_consents", includeConsents.toString())
                put("include_please_note", includePleaseNote.toString())
                if (slotTime.isNotEmpty()) {
                    put("slot_time", slotTime)
                }
                if (chiefComplaintId.isNotEmpty()) {
                    put("chief_complaint_id", chiefComplaintId)
                }
                // No field writes this key, so it is always "Android".
                put("platform", "Android")
            }
}
