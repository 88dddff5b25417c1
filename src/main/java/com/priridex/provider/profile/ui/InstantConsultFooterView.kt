/*
 * Holds the instant consult footer's CTA deeplink, text and visibility, hidden by default.
 */
package com.priridex.provider.profile.ui

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class InstantConsultFooterView(
    val ctaDeeplink: String? = null,
    val ctaText: String? = null,
    val ctaVisibility: Int = View.GONE
)
