/*
 * Builds consult card states from three kinds of consult data: scheduled, instant and anytime.
 * Each builder returns the hidden default view when its receiver is null. Otherwise it returns a
 * visible view with localized title, subtitle and call-to-action text, tagged with the matching
 * CtaInfoNameType. A non-null ctaText from the caller replaces the default string resource, so
 * passing null selects the resource text.
 */
@file:JvmName("ProviderConsultViewKt")

package com.priridex.provider.profile.ui

import android.content.Context
import android.view.View
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.AnytimeConsultDetails
import com.priridex.provider.profile.data.model.CtaInfoNameType
import com.priridex.provider.profile.data.model.ProviderProfileResponseOld
import com.priridex.provider.profile.data.model.ScheduledConsultDetails

fun ScheduledConsultDetails?.getConsultView(context: Context, ctaText: String?): ProviderConsultView {
    return if (this == null) {
        ProviderConsultView()
    } else {
        val title = context.getString(R.string.schedule_consult_title)

        // The currency symbol and the fee are passed as the first and second format arguments, in
        // that order.
        val subtitle = context.getString(
            R.string.schedule_consult_subtitle, this.currencySymbol, this.doctorFee
        )

        val finalCtaText = ctaText ?: context.getString(R.string.schedule_consult_cta_text)

        ProviderConsultView(
            visibility = View.VISIBLE,
            titleText = title,
            subtitleText = subtitle,
            ctaText = finalCtaText,
            ctaType = CtaInfoNameType.CONSULT_SCHEDULED
        )
    }
}

/**
 * Unlike the other two builders, this reads from the whole profile response rather than from a
 * consult-details object.
 */
fun ProviderProfileResponseOld?.getInstantConsultView(context: Context, ctaText: String?): ProviderConsultView {
    return if (this == null) {
        ProviderConsultView()
    } else {
        // When the first specialization is null, the literal "Doctor" is used instead; the same
        // fallback also fills the default call-to-action text below.
        val title = context.getString(
            R.string.instant_consult_title, this.data.providerProfile.firstSpecialization ?: "Doctor"
        )

        val subtitle = context.getString(
            R.string.instant_consult_sub_title, this.data.providerProfile.fullName
        )

        // The default call-to-action text is formatted with the specialization, whereas the other
        // builders use plain resource strings.
        val finalCtaText = ctaText ?: context.getString(
            R.string.instant_consult_cta_text, this.data.providerProfile.firstSpecialization ?: "Doctor"
        )

        ProviderConsultView(
            visibility = View.VISIBLE,
            titleText = title,
            subtitleText = subtitle,
            ctaText = finalCtaText,
            ctaType = CtaInfoNameType.CONSULT_INSTANT
        )
    }
}

fun AnytimeConsultDetails?.getConsultView(context: Context, ctaText: String?): ProviderConsultView {
    return if (this == null) {
        ProviderConsultView()
    } else {
        val title = context.getString(R.string.anytime_consult_title)

        // Anytime consults reuse the scheduled subtitle resource, so both cards show the fee in
        // the same format.
        val subtitle = context.getString(
            R.string.schedule_consult_subtitle, this.currencySymbol, this.doctorFee
        )

        val finalCtaText = ctaText ?: context.getString(R.string.anytime_consult_cta_text)

        ProviderConsultView(
            visibility = View.VISIBLE,
            titleText = title,
            subtitleText = subtitle,
            ctaText = finalCtaText,
            ctaType = CtaInfoNameType.CONSULT_ANYTIME
        )
    }
}
