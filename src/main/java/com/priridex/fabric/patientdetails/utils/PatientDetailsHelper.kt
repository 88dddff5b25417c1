/*
 * Holds string keys in a companion object for passing a doctor, time slot, payment details,
 * appointment token, currency, mapped service and speciality, a listing flag and a draft form. It
 * also holds two slot names.
 */
package com.priridex.fabric.patientdetails.utils

class PatientDetailsHelper {
    companion object {
        const val EXTRA_PARCEL_DOCTOR_OBJECT = "extra_parcel_doctor_object"
        const val EXTRA_PARCEL_TIME_SLOT = "extra_parcel_time_slot"
        const val EXTRA_PARCEL_PAYMENT_DETAILS = "extra_parcel_payment_details"
        const val EXTRA_STRING_APPOINTMENT_TOKEN = "extra_string_appointment_token"
        const val EXTRA_STRING_CURRENCY = "extra_string_currency"
        const val EXTRA_STRING_MAPPED_SERVICE = "extra_string_mapped_service"
        const val EXTRA_STRING_SEARCH_MAPPED_SPECIALITY = "extra_string_search_mapped_speciality"
        const val EXTRA_IS_FROM_LISTING = "extra_is_from_listing"
        /**
         * These two values equal SlotType's CHOICE_ONLINE_CONSULT and RESTART_ONLINE_CONSULT
         * strings, so values taken from either object compare equal.
         */
        const val CHOICE_ONLINE_CONSULT = "CHOICE_ONLINE_CONSULT"
        const val RESTART_ONLINE_CONSULT = "RESTART_ONLINE_CONSULT"
        const val EXTRA_PATIENT_DETAILS_DRAFT_CONFIG_FORM = "extra_patient_details_draft_config_form_json"
    }
}
