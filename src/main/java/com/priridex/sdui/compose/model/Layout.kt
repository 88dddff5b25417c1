/*
 * Splits a screen into nav, body and footer sections, each of which stays null when its key is
 * absent.
 */
package com.priridex.sdui.compose.model

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Layout(
    @SerializedName("nav") val nav: LayoutViewData?,
    @SerializedName("body") val body: LayoutViewData?,
    @SerializedName("footer") val footer: LayoutViewData?
) : Parcelable
