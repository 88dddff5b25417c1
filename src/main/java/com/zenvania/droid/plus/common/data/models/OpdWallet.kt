/*
 * Gson model of the OPD wallet; logoUrl and isHardNudgeExist lack SerializedName, so Gson matches
 * them by field name, and being var they can be set later.
 */
package com.zenvania.droid.plus.common.data.models

import com.google.gson.annotations.SerializedName

data class OpdWallet(
    @SerializedName("balance") val balance: String = "",
    @SerializedName("redirect_url") val redirectUrl: String? = "",
    @SerializedName("show_video_cta") val showVideoCta: Boolean = false,
    @SerializedName("is_wallet_enabled") val isOpdWalletEnabled: Boolean? = false,
    @SerializedName("title") val title: String? = null,
    var logoUrl: String? = null,
    var isHardNudgeExist: Boolean? = null,
)
