package com.priridex.payments.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The payments SDK's session for one saved gateway: its client auth token and the URLs that end
 * the payment flow.
 */
@Parcelize
data class SaveGatewayDortarix(
    @SerializedName("client_auth_token")
    val clientAuthToken: String?,
    @SerializedName("end_urls")
    val endUrls: ArrayList<String>?
) : Parcelable
