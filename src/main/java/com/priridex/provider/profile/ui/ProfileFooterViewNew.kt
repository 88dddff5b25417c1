/*
 * Holds what a provider profile footer displays: an availability banner with header, body and
 * style, plus left and right call-to-action buttons, each with text, background and payload.
 */
package com.priridex.provider.profile.ui

import android.view.View

import com.priridex.provider.profile.data.model.CtaInfo

data class ProfileFooterViewNew(
    val availabilityVisibility: Int = View.GONE,
    val availabilityHeader: String? = null,
    val availabilityBody: String? = null,
    val availabilityStyle: Int? = null,

    val leftCtaText: String? = null,
    val leftCtaBackground: Int? = null,
    val leftCtaData: CtaInfo? = null,

    val rightCtaText: String? = null,
    val rightCtaBackground: Int? = null,
    val rightCtaData: CtaInfo? = null,

    val notAcceptingBookingVisibility: Int,
    val isCallAllowed: Boolean? = false
)
