/*
 * Builds ProviderBookingView states for a provider relation's booking card, in either an in-clinic
 * or an online consultation form. The in-clinic path picks a fee from the CTA or the relation and
 * formats it through getInClinicAppointmentFees under plus, wallet, prime and strike-through
 * rules. It then adds the other-clinic count, locality with distance, and prime text. The online
 * path picks anytime or scheduled fees by CTA type and formats them as plain text. Both paths
 * resolve the currency symbol from the establishment's country and pass fee visibility through
 * ProfileUtils with the Heimdall config.
 */
@file:JvmName("ProviderBookingViewKt")

package com.priridex.provider.profile.ui

import android.content.Context
import android.text.SpannableString
import android.view.View
import androidx.core.content.ContextCompat
import com.priridex.fabric.core.extensions.foregroundColorSpan
import com.priridex.fabric.core.extensions.plus
import com.priridex.fabric.core.extensions.spannable
import com.priridex.fabric.core.extensions.spannableString
import com.priridex.fabric.core.extensions.strikeSpan
import com.priridex.fabric.core.extensions.toVisibility
import com.priridex.fabric.core.utils.CentralUtils
import com.priridex.provider.profile.R
import com.priridex.provider.profile.data.model.CtaInfo
import com.priridex.provider.profile.data.model.HeimdallConfig
import com.priridex.provider.profile.data.model.ProviderRelations
import com.priridex.provider.profile.utils.ProfileUtils

fun getInClinicAppointmentFees(
    context: Context,
    isUserPlusBookEnabled: Boolean,
    inClinicFees: Int?,
    relation: ProviderRelations.Relation,
    currency: String,
    isOpdWalletEnabled: Boolean,
    nonStrikeText: String?
): SpannableString =
    when {
        // Branch order matters: a plus relation with plus booking enabled is handled first, so a
        // zero fee there never reaches the free-consultation case.
        relation.isPlusProgram() && isUserPlusBookEnabled -> {
            // Without the OPD wallet, plus users see only the free-with-plus label in purple,
            // whatever the fee.
            if (!isOpdWalletEnabled) {
                spannable {
                    context.getString(R.string.free_with_plus).spannableString().foregroundColorSpan(
                        ContextCompat.getColor(context, R.color.purple)
                    )
                }
            } else {
                when {
                    // With no replacement text, the fee shows as currency, amount and the fees
                    // label. A null fee yields an empty string.
                    nonStrikeText.isNullOrEmpty() -> {
                        inClinicFees?.let { fee ->
                            "$currency $fee ${context.getString(R.string.fees)}".spannableString()
                        } ?: "".spannableString()
                    }

                    else -> {
                        // With replacement text, the old fee is struck through in dark_T1 and
                        // followed by a space and nonStrikeText.
                        inClinicFees?.let { fee ->
                            "$currency $fee".strikeSpan().foregroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    R.color.dark_T1
                                )
                            )
                                .plus(" ")
                                .plus(nonStrikeText)
                        } ?: "".spannableString()
                    }
                }
            }
        }

        // This is reached only outside the plus branch, so a fee of exactly 0 shows the
        // free-consultation label. A null fee falls through to the else branch.
        inClinicFees == 0 -> {
            spannable {
                // TODO: custom color
                context.getString(R.string.free_consultation).spannableString()
            }
        }

        else -> {
            when {
                nonStrikeText.isNullOrEmpty() -> {
                    // A "~" marks the fee as approximate unless prime is enabled. For example,
                    // with currency "$" and fee 500, a non-prime relation gives "~$ 500 " followed
                    // by the fees label.
                    inClinicFees?.let { fee ->
                        val prefix = if (relation.isPrimeEnabled()) "" else "~"
                        
                            "$prefix$currency $fee ${context.getString(R.string.fees)}"
                        .spannableString()
                    } ?: "".spannableString()
                }

                else -> {
                    // This branch uses the same prefix rule as above but strikes through the
                    // prefixed amount and appends nonStrikeText.
                    inClinicFees?.let { fee ->
                        val prefix = if (relation.isPrimeEnabled()) "" else "~"
                        "$prefix$currency $fee".strikeSpan().foregroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                R.color.dark_T1
                            )
                        )
                            .plus(" ")
                            .plus(nonStrikeText)
                    } ?: "".spannableString()
                }
            }
        }
    }

fun ProviderRelations.Relation.getInClinicCtaView(
    context: Context,
    bookingCtaInfo: CtaInfo?,
    isUserPlusBookEnabled: Boolean,
    clinicCount: Int?,
    heimdallConfig: HeimdallConfig?,
    isOpdWalletEnabled: Boolean
): ProviderBookingView {
    // A null clinic count is treated as a single clinic.
    val int = clinicCount ?: 1
    // A missing distance becomes empty, so the locality text then ends with a space.
    val distance = ProfileUtils.getPracticeDistance(context, establishment) ?: ""
    val currency =
        CentralUtils.getCurrencySymbol(
            context.resources,
            context.packageName,
            establishment.address.country.currency
        )
    // A positive CTA fee wins. A null, zero or negative CTA fee falls back to the relation's first
    // fee amount, which may itself be null.
    val inClinicFees = if ((bookingCtaInfo?.fees ?: 0) > 0) {
        bookingCtaInfo?.fees
    } else {
        this.fees?.firstOrNull()?.amount
    }

    val text = getInClinicAppointmentFees(
        context,
        isUserPlusBookEnabled,
        inClinicFees,
        this,
        currency,
        isOpdWalletEnabled,
        bookingCtaInfo?.nonStrikeText
    )

    return ProviderBookingView(
        visibility = View.VISIBLE,
        bookingRelationVisibility = View.VISIBLE,
        headerFeesText = text,
        headerFeeVisibility = ProfileUtils.getFeeVisibility(heimdallConfig, (getFeeAmount() != null && getFeeAmount()!!.toInt() >= 0)),
        bannerUrl = bookBanner,
        bannerVisibility = if (bookBanner.isNullOrBlank()) View.GONE else View.VISIBLE,
        clinicCount = if (int > 1) int - 1 else 0,
        moreClinicVisibility = if (int > 1) View.VISIBLE else View.GONE,
        primeText = if (isPrime()) {
            // Prime takes precedence over prime-basic. The wait-time value is passed to the format
            // string as is, even when it is null.
            context.getString(R.string.prime_wait_time, settings?.waitTime?.value)
        } else if (isPrimeBasic()) {
            context.getString(R.string.prime_verified_details)
        } else {
            ""
        },
        primeVisibility = isPrimeEnabled().toVisibility(),
        clinicLocalityDistance = "${establishment.address.locality.name} $distance",
        clinicName = establishment.name,
        ctaInfo = bookingCtaInfo
    )
}

/**
 * The result joins currency, fee and the fees label with spaces. It is built as a non-null string
 * despite the nullable return type.
 */
fun getOnlineAppointmentFees(context: Context, currency: String, doctorFees: Int?): String? {
    val fees = "$currency $doctorFees ${context.getString(R.string.fees)}"
    return fees
}

fun ProviderRelations.Relation.getOnlineCtaView(
    context: Context,
    consultCtaInfo: CtaInfo,
    anytimeConsultFees: Int?,
    scheduleConsultFees: Int?,
    heimdallConfig: HeimdallConfig?
): ProviderBookingView {
    // The CTA type decides which fee applies: anytime consults use anytimeConsultFees, and all
    // others use scheduleConsultFees.
    val doctorFees = if (consultCtaInfo.isAnytimeConsult()) {
        anytimeConsultFees
    } else {
        scheduleConsultFees
    }

    val currency =
        CentralUtils.getCurrencySymbol(
            context.resources,
            context.packageName,
            establishment.address.country.currency
        )

    val feesStr = getOnlineAppointmentFees(context, currency, doctorFees)

    // Online cards set only the fields below, so clinic details, prime text and the more-clinics
    // link keep their hidden or empty defaults.
    return ProviderBookingView(
        visibility = View.VISIBLE,
        isOnlineCta = true,
        headerFeesText = feesStr?.run { feesStr.spannableString() },
        headerFeeVisibility = ProfileUtils.getFeeVisibility(heimdallConfig, (doctorFees ?: 0) > 0),
        bannerUrl = scheduledConsultBanner,
        bannerVisibility = if (scheduledConsultBanner.isNullOrBlank()) View.GONE else View.VISIBLE,
        ctaInfo = consultCtaInfo
    )
}
