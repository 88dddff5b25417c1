/*
 * Gson fills a virtual number record whose parts may all be missing, and getCallingNumber picks
 * one dialable string from the nested practice and phone number objects.
 */
package com.priridex.search.data.model

import com.google.gson.annotations.SerializedName

data class VirtualNumber(
    @SerializedName("extension") val extension: String?,
    @SerializedName("fabric_practice_id") val fabric_practice_id: String?,
    @SerializedName("vn_phone_number") val vnPhoneNumber: VnPhoneNumber?,
    @SerializedName("vn_practice_number") var vnPracticeNumber: VnPracticeNumber?
) {
    data class VnPhoneNumber(
        @SerializedName("number") var number: String?,
        @SerializedName("operator") var operator: String?,
        @SerializedName("vn_zone_id") var zoneId: String?,
        @SerializedName("id") var id: String?
    )

    data class VnPracticeNumber(
        @SerializedName("phone_no") var phoneNumber: String?
    )

    /**
     * Practice number first, then the phone number with its extension, then the bare phone number.
     */
    fun getCallingNumber(): String? {
        /**
         * Only one source is used. A practice number of 5550100 wins outright. Otherwise number
         * 5550100 with extension 12 gives 5550100,12, and a blank extension gives just 5550100. If
         * all are blank or null, the result is null.
         */
        return if (!vnPracticeNumber?.phoneNumber.isNullOrBlank()) vnPracticeNumber?.phoneNumber
        else if (!extension.isNullOrBlank() &&
            vnPhoneNumber?.number?.isNotBlank() == true
        ) "${vnPhoneNumber.number},${extension}"
        else if (vnPhoneNumber?.number?.isNotBlank() == true) vnPhoneNumber.number
        else null
    }
}
