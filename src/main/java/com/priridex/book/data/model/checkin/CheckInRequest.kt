/*
 * Builds the request body for a check-in: Gson writes a verification type and a verification code
 * under snake_case keys.
 */
package com.priridex.book.data.model.checkin

import com.google.gson.annotations.SerializedName

data class CheckInRequest(
    @SerializedName("verification_type") val verificationType: String,
    @SerializedName("verification_code") val verificationCode: String
) {
    companion object {
        /**
         * The arguments are swapped on the way in: the enum's string becomes the type and
         * checkInId becomes the code.
         */
        fun from(checkInId: String, checkInType: VerificationType): CheckInRequest =
            CheckInRequest(checkInType.verificationType, checkInId)
    }

    enum class VerificationType(val verificationType: String) {
        Qr("QR_CODE"), Self("PRACTICE_CODE")
    }
}
