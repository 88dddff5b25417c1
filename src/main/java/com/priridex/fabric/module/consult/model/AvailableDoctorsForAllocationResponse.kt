/*
 * Gson fills these four fields from the JSON keys named in their annotations; all are nullable, so
 * a missing key leaves that field null.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName

data class AvailableDoctorsForAllocationResponse(
    @SerializedName("is_transaction_possible")
    val isTransactionPossible: Boolean?,
    @SerializedName("header")
    val header: String?,
    @SerializedName("subtext")
    val subtext: String?,
    @SerializedName("error_code")
    val errorCode: String?,
)
