/*
 * Gson model that holds only the type string of the last transaction.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class LastTransactionDetails(
    @SerializedName("type")
    val type : String
)
