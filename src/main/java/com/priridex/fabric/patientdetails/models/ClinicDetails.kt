/*
 * Holds the clinic-details card payload as Gson reads it from JSON and turns it into a
 * ClinicDetailsView for display. The SerializedName keys tie each property to its snake_case JSON
 * field. All properties are nullable and default to null. toClinicDetailsView uses its Context
 * only to look up the promise string resource. Two properties share the PriridexFulfillmentBanner
 * type but fill separate care and dental slots in the view.
 */
package com.priridex.fabric.patientdetails.models

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.R

/**
 * The contextual_banner key is read into pcdBanner, and pcdBanner feeds the view's priridexDental
 * fields. So a banner sent under that key shows in the dental slot, not the care slot.
 */
data class ClinicDetails(
    @SerializedName("meta_data") val metaData: ClinicDetailsMetaData? = null,
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("header_icon") val headerIcon: String? = null,
    @SerializedName("clinic_name_display_text") val clinicNameDisplayText: String? = null,
    @SerializedName("cta_info") val ctaInfo: CtaInfo? = null,
    @SerializedName("priridex_promise") val priridexPromise: PriridexPromiseBanner? = null,
    @SerializedName("cancellation_disclaimer") val cancellationDisclaimer: SpanText? = null,
    @SerializedName("priridex_care_fulfillment_banner") val priridexCareFulfillmentBanner: PriridexFulfillmentBanner? = null,
    @SerializedName("contextual_banner") val pcdBanner: PriridexFulfillmentBanner? = null
) {
    /**
     * Constants tied to the card itself rather than to one instance; nothing in this class reads
     * them.
     */
    companion object {
        const val WEIGHT = 30
        const val CARD_NAME = "clinic_details"
    }

    /**
     * Missing strings become "" and missing flags false, so the view never gets null. A banner
     * shows whenever its object is present, even with empty texts. The promise title is resolved
     * only when showPriridexPromise is true, but its display text passes through regardless.
     */
    fun toClinicDetailsView(context: Context) =
        ClinicDetailsView(
            headerText = headerText ?: "",
            clinicNameDisplayText = clinicNameDisplayText ?: "",
            priridexPromiseVisibility = priridexPromise?.showPriridexPromise == true,
            priridexPromiseText = if(priridexPromise?.showPriridexPromise == true) context.getString(R.string.priridex_promise) else "",
            priridexPromiseDisplayText = priridexPromise?.displayText ?: "",
            priridexCareVisibility = priridexCareFulfillmentBanner != null,
            priridexCareHeaderText = priridexCareFulfillmentBanner?.headerText ?: "",
            priridexCareBodyText = priridexCareFulfillmentBanner?.bodyText ?: "",
            priridexCareInfoIconVisibility = priridexCareFulfillmentBanner?.infoIcon?.showInfoIcon == true,
            priridexDentalVisibility = pcdBanner != null,
            priridexDentalHeaderText = pcdBanner?.headerText ?: "",
            priridexDentalBodyText = pcdBanner?.bodyText ?: "",
            priridexDentalInfoIconVisibility = pcdBanner?.infoIcon?.showInfoIcon == true
        )
}
