package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model for getting the linked wallets from api
 */
data class LinkedWallets
(
    @SerializedName("apiStatus") val apiStatus: String,
    @SerializedName("message") val message: String,
    @SerializedName("payload") val payload: ArrayList<LinkedWalletsPayload>?
)

{
    /**
     * fun to check if any of the wallets is linked
     */
    fun hasLinkedWallet(): Boolean {
        // A missing payload counts as no linked wallet, the same as an empty list.
        return  payload?.run {
            this.any { it.isLinked }
        }?:false
    }

    fun isSuccessful(): Boolean {
        // Case-insensitive match; a null apiStatus gives false instead of throwing.
        return "success".equals(apiStatus, ignoreCase = true)
    }
}
