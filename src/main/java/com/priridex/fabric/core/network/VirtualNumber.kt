/*
 * Gson model of the virtual number response; every field is nullable, so absent JSON keys arrive
 * as null.
 */
package com.priridex.fabric.core.network

import com.google.gson.annotations.SerializedName

data class VirtualNumber(
    val extension: String?,
    @SerializedName("vn_practice_number") val vnPracticeNumber: VnPracticeNumber?,
    @SerializedName("vn_phone_number") val vnPhoneNumber: VnPhoneNumber?,
) {
    data class VnPracticeNumber(@SerializedName("phone_no") val phoneNo: String?)
    data class VnPhoneNumber(val number: String?)
}
