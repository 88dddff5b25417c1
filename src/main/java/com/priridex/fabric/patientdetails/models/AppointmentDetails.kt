package com.priridex.fabric.patientdetails.models

import android.content.Context
import com.google.gson.annotations.SerializedName
import com.priridex.fabric.R

/**
 * Every field is nullable, since any key may be missing from the JSON.
 */
data class AppointmentDetails(
    @SerializedName("meta_data") val metaData: AppointmentDetailsMetaData? = null,
    @SerializedName("header_text") val headerText: String? = null,
    @SerializedName("header_icon") val headerIcon: String? = null,
    @SerializedName("display_time") val displayTime: String? = null,
    @SerializedName("time_difference_display_text") val timeDifferenceDisplayText: String? = null,
    @SerializedName("time_difference_icon") val timeDifferenceIcon: String? = null,
    @SerializedName("cta_info") val ctaInfo: CtaInfo? = null,
    @SerializedName("priridex_promise") val priridexPromise: PriridexPromiseBanner? = null,
    @SerializedName("follow_up_banner") val followUpBanner: SpanText? = null
) {
    companion object {
        const val WEIGHT = 20
        const val CARD_NAME = "appointment_details"
    }

    /**
     * Any null value becomes an empty string, so the view never holds null. The promise title is
     * shown only when showPriridexPromise is exactly true. Arguments are positional and must follow
     * the view constructor's order.
     */
    fun toAppointmentDetailsView(context: Context): AppointmentDetailsView = AppointmentDetailsView(
        ctaInfo?.displayText.orEmpty(),
        headerText.orEmpty(),
        displayTime.orEmpty(),
        timeDifferenceDisplayText.orEmpty(),
        if (priridexPromise?.showPriridexPromise == true) context.getString(R.string.priridex_promise) else "",
        priridexPromise?.displayText.orEmpty()
    )
}
