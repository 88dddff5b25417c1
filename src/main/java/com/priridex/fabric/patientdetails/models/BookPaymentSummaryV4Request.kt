/*
 * Holds the request parameters for a V4 booking payment summary and turns them into a flat map of
 * snake_case query parameters. Callers build the data class with whatever fields they know,
 * leaving the rest at their defaults, then call toQueryParams to get the map.
 */
package com.priridex.fabric.patientdetails.models

data class BookPaymentSummaryV4Request(
    val doctorId: String = "",
    val practiceId: String = "",
    val practiceDoctorId: String = "",
    val problemAreaId: String = "",
    val appointmentType: String = "",
    val slotTime: String = "",
    val couponCode: String? = "",
    val uhidBy: String = "",
    val uhidFor: String = "",
    val serviceCategoryMappingName: String = "",
    val listingType: String = "doctor",
    val experimentVariant: String = "",

    val from: String = "",
    val to: String = "",
    val city: String = "",
    val country: String = "",
    val page: String = "1",
    val nrResults: String = "",
    val includeInHouse: Boolean = true,
    val platform: String = "Android",
    val version: String = "795",
    val screenSize: String = "",
    val selectedPaymentMode: String = "",
    val selectedPlanBillingId: String = "",
    val selectedPlanId: String = "",
    val selectedInsuranceSlug: String = ""
) {
    /**
     * Builds a new map on each call; a string field whose value is empty is left out entirely
     * rather than sent as an empty value.
     */
    fun toQueryParams(): HashMap<String, String> {
        val hm: HashMap<String, String> = HashMap()
        if (doctorId.isNotEmpty()) hm["doctor_id"] = doctorId
        if (practiceId.isNotEmpty()) hm["practice_id"] = practiceId
        if (practiceDoctorId.isNotEmpty()) hm["practice_doctor_id"] = practiceDoctorId
        if (problemAreaId.isNotEmpty()) hm["problem_area_id"] = problemAreaId
        // Sent in upper case, so "clinic" becomes "CLINIC".
        if (appointmentType.isNotEmpty()) hm["appointment_type"] = appointmentType.uppercase()
        if (slotTime.isNotEmpty()) hm["slot_time"] = slotTime
        // Only null is skipped here, unlike the other fields, so the default empty couponCode is
        // still added under coupon_code with an empty value.
        couponCode?.let { hm["coupon_code"] = it }
        if (uhidBy.isNotEmpty()) hm["uhid_by"] = uhidBy
        if (uhidFor.isNotEmpty()) hm["uhid_for"] = uhidFor
        if (serviceCategoryMappingName.isNotEmpty()) hm["service_category_mapping_name"] = serviceCategoryMappingName
        // Because of the "doctor" default, listing_type is present unless the caller sets it to an
        // empty string.
        if (listingType.isNotEmpty()) hm["listing_type"] = listingType
        if (experimentVariant.isNotEmpty()) hm["experiment_variant"] = experimentVariant

        if (from.isNotEmpty()) hm["from"] = from
        if (to.isNotEmpty()) hm["to"] = to
        if (city.isNotEmpty()) hm["city"] = city
        if (country.isNotEmpty()) hm["country"] = country
        if (page.isNotEmpty()) hm["page"] = page
        if (nrResults.isNotEmpty()) hm["nr_results"] = nrResults
        // Always added, as "true" or "false", because the Boolean has no empty state.
        hm["include_in_house"] = includeInHouse.toString()
        // With the default, this puts "ANDROID" in the map.
        if (platform.isNotEmpty()) hm["platform"] = platform.uppercase()
        if (version.isNotEmpty()) hm["version"] = version
        if (screenSize.isNotEmpty()) hm["screen_size"] = screenSize
        if (selectedPaymentMode.isNotEmpty()) hm["selected_payment_mode"] = selectedPaymentMode
        if (selectedPlanBillingId.isNotEmpty()) hm["selected_plan_billing_id"] = selectedPlanBillingId
        if (selectedPlanId.isNotEmpty()) hm["selected_plan_id"] = selectedPlanId
        if (selectedInsuranceSlug.isNotEmpty()) hm["selected_insurance_slug"] = selectedInsuranceSlug
        return hm

    }
}
