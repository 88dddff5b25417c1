/*
 * Holds the display state for a provider's booking card: visibility flags as View constants,
 * formatted fee and prime texts, banner and clinic details, and the CTA data. The defaults
 * describe a hidden, empty card.
 */
package com.priridex.provider.profile.ui

import android.text.SpannableString
import android.view.View
import com.priridex.provider.profile.data.model.CtaInfo

data class ProviderBookingView(
    val visibility: Int = View.GONE,
    val isOnlineCta: Boolean = false,
    val headerFeesText: SpannableString? = null,
    val headerFeeVisibility: Int = View.GONE,
    val bannerUrl: String? = null,
    val bannerVisibility: Int = View.GONE,
    val bookingRelationVisibility: Int = View.GONE,

    val clinicCount: Int = 0,
    val moreClinicVisibility: Int = View.GONE,
    val primeText: String? = null,
    val primeVisibility: Int = View.GONE,
    val clinicLocalityDistance: String? = null,
    val clinicName: String? = null,

    val ctaInfo: CtaInfo? = null
)
