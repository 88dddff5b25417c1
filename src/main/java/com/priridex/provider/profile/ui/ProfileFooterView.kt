/*
 * Carries the profile footer's display values: provider name, locality, image, CTA details, and
 * visibility ints for the CTA, call icon and not-accepting-booking notice.
 */
package com.priridex.provider.profile.ui

import androidx.compose.runtime.internal.StabilityInferred
import com.priridex.provider.profile.data.model.CtaInfo

@StabilityInferred(parameters = 0)
data class ProfileFooterView(
    val providerName: String,
    val locality: String,
    val imageUrl: String?,
    val ctaVisibility: Int,
    val ctaText: String?,
    val ctaData: CtaInfo?,
    val callIconVisibility: Int,
    val notAcceptingBookingVisibility: Int,
    val isCallAllowed: Boolean? = false
)
