/*
 * Gson-mapped registration result holding the transaction id, the suggested address strings and
 * the registration data, all declared non-null.
 */
package com.priridex.abdm.model.response

import com.google.gson.annotations.SerializedName

data class RegisterResponse(
    @SerializedName("txnId") val transactionId: String,
    @SerializedName("suggestedAbhaAddresses") val addressSuggestions: List<String>,
    @SerializedName("registrationData") val registrationData: RegistrationData
)
