/*
 * Turns a consult payment summary from the network into a screen model. The toDto extension on
 * ConsultPaymentSummary drives this by calling the smaller per-entity converters below. It also
 * parses the CTA amount once and passes it to each upsell card conversion. The data class adds
 * checks that decide whether fee breakups can be shown and whether the amount counts as zero.
 */
package com.priridex.fabric.module.consult.model

import com.priridex.fabric.ui.model.LinkText
import com.priridex.home.model.TrackingData
import com.priridex.fabric.module.consult.network.entity.PlusUpsellCard
import com.priridex.fabric.module.consult.network.entity.ProblemArea
import java.io.IOException

/**
 * Only availableDoctorsUrl and abTestVariant have no default, so every caller must pass them, even
 * as null.
 */
data class ConsultPaymentSummaryDto(
    val valueProps: List<String>? = null,
    val doctor: PaymentSummaryDoctorDto? = null,
    val specialities: List<PaymentSummarySpecialityDto>? = null,
    val upsellCards: List<PlusUpsellCardDto>? = null,
    val feeSplitItems: List<SummaryFeeSplitDto>? = null,
    val amountToPay: String? = "",
    val amountToPayWithInsurance: String? = "",
    val ctaText: CtaTextDto? = null,
    val footerLinks: List<LinkText>? = null,
    val availableDoctorsUrl: String?,
    val displayCard: DisplayCard? = null,
    val symptom: Symptom? = null,
    val isProblemAreaHidden: Boolean = false,
    val languages: List<PreferredLanguageDto>? = null,
    val abTestVariant: String?,
    val insuranceUpsellCard: InsuranceUpSellCard? = null,
    val dataPrivacyCard: DataPrivacyCard? = null,
    val loDnfDialogData: LoDnfDialogData? = null,
    val insuranceSplitItems: List<SummaryFeeSplitDto>? = null,
    val infoBanner: InfoBanner? = null,
    val dynamicPricingExperimentVariant: String? = null,
    val trackingData: List<TrackingData>? = null,
) {
    /**
     * Both a non-empty split list and a non-empty amount string are needed; either one missing
     * hides the breakup.
     */
    fun canShowBreakup() = !feeSplitItems.isNullOrEmpty() && !amountToPay.isNullOrEmpty()

    fun canShowInsuranceBreakup() = !insuranceSplitItems.isNullOrEmpty() && !amountToPayWithInsurance.isNullOrEmpty()

    /**
     * Compares the exact display string, so "₹0" or "0" is not treated as zero.
     */
    fun isAmountToPayZero() = amountToPay == "₹ 0"

    /**
     * Gives the variation of the first card marked as a Plus card, or null when there are no
     * upsell cards or none is a Plus card.
     */
    val firstPlusUpsellCardVariation: String? get() =
        upsellCards?.filter { it.isPlusCard }?.takeIf { it.isNotEmpty() }?.get(0)?.variation

    fun isVerifiedDoctorUrlAvailable(): Boolean = availableDoctorsUrl.isNullOrEmpty().not()
}

/**
 * Value props keep only non-blank image URLs, and missing URLs are dropped. An amount such as "₹
 * 1,299.50" is reduced to "1299.50" and parses to 1299.5. An amount with no digits gives null.
 */
@Throws(IOException::class)
fun ConsultPaymentSummary.toDto() =
    ConsultPaymentSummaryDto(
        valueProps = valueProps?.map { it.imageUrl ?: "" }?.filter { it.isNotBlank() },
        doctor = doctor?.toDto(),
        specialities = problemAreas?.map { it.toDto() },
        // Only digits and the decimal point of the amount are kept before parsing
        upsellCards = upsellCards?.map { it.toDto(cta?.amountToPay?.filter { c -> c.isDigit() || c == '.' }?.toDoubleOrNull()) },
        feeSplitItems = feeSplit?.map { it.toDto() },
        availableDoctorsUrl = availableDoctors?.url,
        languages = languages?.map { it.toDto() },
        loDnfDialogData = loDnfData?.toDto(),
        amountToPay = cta?.amountToPay,
        amountToPayWithInsurance = cta?.insuranceAmountToPay,
        ctaText = cta?.ctaText?.toDto(),
        footerLinks = footerLinks,
        displayCard = displayCard,
        symptom = symptom,
        isProblemAreaHidden = isProblemAreaHidden,
        abTestVariant = abTestVariant,
        insuranceUpsellCard = insuranceUpSellCard,
        dataPrivacyCard = dataPrivacyCard,
        insuranceSplitItems = insuranceFeeSplit?.map { it.toDto() },
        infoBanner = infoBanner,
        dynamicPricingExperimentVariant = dynamicPricingExperimentVariant,
        trackingData = trackingData
    )

/**
 * Arguments are positional, so their order must match the PaymentSummarySpecialityDto constructor.
 */
fun ProblemArea.toDto() =
    PaymentSummarySpecialityDto(
        imageUrl,
        name,
        fee,
        labelUrl
    )

fun LoDnfData.toDto(): LoDnfDialogData {
    return LoDnfDialogData(
        header = header,
        subtext = subtext,
        imageUrl = imageUrl,
        imageHeight = imageHeight,
        imageWidth = imageWidth,
        ctaText = ctaText,
        deeplink = deeplink
    )
}

/**
 * The profile picture is carried over as the doctor's imageUrl.
 */
fun Doctor.toDto() =
    PaymentSummaryDoctorDto(
        imageUrl = profilePicture,
        name = name,
        qualifications = qualifications,
        speciality = speciality,
        experience = experience
    )

/**
 * Arguments are positional. A cutFee of 500 against a fee of 399 is kept, but an equal, lower or
 * missing value becomes null. A null coupon flag counts as 0, which means not applicable. The
 * zero-amount flag is true only for a parsed 0.0, so a null amount gives false.
 */
fun PlusUpsellCard.toDto(amountToPay: Double?) =
    PlusUpsellCardDto(
        imageUrl,
        fee,
        cutFee.takeIf { it != null && fee != null && it > fee },
        selected == 1,
        type,
        redirectUrl,
        height,
        width,
        isPlusCard(),
        (isCouponApplicable ?: 0) > 0,
        footerText,
        variation,
        amountToPay == 0.0,
        infoBanner
    )

/**
 * A missing showTopDivider becomes false.
 */
fun SummaryFeeSplit.toDto() =
    SummaryFeeSplitDto(
        key = key,
        value = value,
        style = style,
        showTopDivider = showTopDivider ?: false,
        infoString = infoString
    )

/**
 * A missing isSelected becomes false, so the language shows as not selected.
 */
fun PreferredLanguage.toDto() =
    PreferredLanguageDto(
        languageFabricId = languageFabricId,
        language = language,
        languageCode = languageCode,
        languageDisplayName = languageDisplayName,
        isSelected = isSelected ?: false
    )

fun CtaText.toDto() =
    CtaTextDto(
        consult = consult,
        plus = plus,
        insurance = insurance,
        default = default
    )
