package com.priridex.fabric.cowin.vaccination.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Beneficiary(
    @SerializedName("beneficiary_reference_id")
    val beneficiaryReferenceId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("birth_year")
    val birthYear: String?,
    @SerializedName("vaccination_status")
    val vaccinationStatus: String?,
    @SerializedName("appointments")
    val appointments: List<Appointment>?
)

@Keep
data class BeneficiaryListResponse(
    @SerializedName("beneficiaries")
    val beneficiaries: List<Beneficiary>
)

/**
 * Answer to an OTP request: the transaction the OTP belongs to.
 */
@Keep
data class OtpTransaction(
    @SerializedName("txnId")
    val txnId: String
)

/**
 * Answer to a confirmed OTP: the session token the later calls send as bearer.
 */
@Keep
data class SessionToken(
    @SerializedName("token")
    val token: String
)
