package com.priridex.sdui.compose.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The virtual number a "call" action dials; fullyQualifiedNumber is the tel: link that
 * InternalLinkManager opens in the dialer.
 */
@Parcelize
data class VnPhoneNumber(
    @SerializedName("number")
    val number: String? = null,
) : Parcelable {

    val fullyQualifiedNumber: String?
        get() = number?.let { "tel:$it" }
}
