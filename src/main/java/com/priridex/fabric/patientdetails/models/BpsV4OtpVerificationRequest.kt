/*
 * Carries a single verification code, sent under the key verification_code.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

data class BpsV4OtpVerificationRequest(
    @SerializedName("verification_code")
    val verificationCode: String?
)
