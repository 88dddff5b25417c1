/*
 * Holds the inputs for a payment-summary request and flattens them into a string map of query
 * parameters. Empty strings and null values are left out, so only fields that were set reach the
 * map. Boolean fields are handled per key instead.
 */
package com.priridex.fabric.patientdetails.models

data class ChoicesPaymentSummaryRequest(
    val doctorId: String = "",
    val practiceId: String = "",
    val practiceDoctorId: String = "",
    val slotTime: String = "",
    val problemAreaId: String = "",
    val listingType: String = "doctor",
    val city: String = "",
    val country: String = "",
    val platform: String = "Android",
    val page: String = "1",
    val nr_results: String = "",
    val experimentVariant: String = "",
    val includeInHouse: Boolean = true,
    val from: String = "",
    val to: String = "",
    val searchMappedSpeciality: String? = null,
    val plusPlanId: String? = null,
    val patientUhid: String? = null,
    val summaryType: String? = null,
    val hasOptedFreeCall: Boolean = false
) {
    /**
     * Builds a fresh map on each call, keyed by snake_case names. For example, practiceId "12"
     * with the other fields at their defaults gives practice_id=12, listing_type=doctor,
     * platform=Android, page=1 and include_in_house=true.
     */
    fun toQueryMap(): HashMap<String, String> {
        val params: HashMap<String, String> = hashMapOf()
        if (practiceId.isNotEmpty()) params["practice_id"] = practiceId
        if (doctorId.isNotEmpty()) params["doctor_id"] = doctorId
        if (practiceDoctorId.isNotEmpty()) params["practice_doctor_id"] = practiceDoctorId
        if (slotTime.isNotEmpty()) params["slot_time"] = slotTime
        if (problemAreaId.isNotEmpty()) params["problem_area_id"] = problemAreaId
        if (listingType.isNotEmpty()) params["listing_type"] = listingType
        if (city.isNotEmpty()) params["city"] = city
        if (country.isNotEmpty()) params["country"] = country
        if (platform.isNotEmpty()) params["platform"] = platform
        if (page.isNotEmpty()) params["page"] = page
        if (nr_results.isNotEmpty()) params["nr_results"] = nr_results
        if (experimentVariant.isNotEmpty()) params["experiment_variant"] = experimentVariant
        // This key is always present, as "true" or "false", unlike every other key.
        params["include_in_house"] = includeInHouse.toString()
        if (from.isNotEmpty()) params["from"] = from
        if (to.isNotEmpty()) params["to"] = to
        if (!searchMappedSpeciality.isNullOrEmpty()) params["search_mapped_speciality"] = searchMappedSpeciality
        if (!plusPlanId.isNullOrEmpty()) params["plus_plan_id"] = plusPlanId
        // patientUhid is sent under the key uhid.
        if (!patientUhid.isNullOrEmpty()) params["uhid"] = patientUhid
        if (!summaryType.isNullOrEmpty()) params["summary_type"] = summaryType
        // Added only when true, so false leaves the key out instead of sending "false".
        if (hasOptedFreeCall) params["has_opted_free_call"] = "true"
        return params
    }
}
