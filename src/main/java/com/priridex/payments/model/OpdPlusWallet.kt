/*
 * Wraps the JSON "plusWallet" array, which stays null when that key is absent.
 */
package com.priridex.payments.model

import com.google.gson.annotations.SerializedName

data class OpdPlusWallet(
    @SerializedName("plusWallet")
    var plusWallets: List<PlusWallet>? = null
)
