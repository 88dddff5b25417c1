package com.priridex.fabric.module.consult.model

import com.priridex.fabric.ui.model.LinkText
import com.priridex.home.model.TrackingData

/**
 * availableDoctorsUrl and abTestVariant have no defaults, so every caller must pass them, even as
 * null.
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
     * Needs both the split rows and a non-blank total; either alone hides the breakup.
     */
    fun canShowBreakup() = !feeSplitItems.isNullOrEmpty() && !amountToPay.isNullOrEmpty()

    fun canShowInsuranceBreakup() = !insuranceSplitItems.isNullOrEmpty() && !amountToPayWithInsurance.isNullOrEmpty()

    /**
     * Compares the formatted string exactly, so "₹0", "0" or "₹ 0.00" count as non-zero, and null
     * or blank gives false.
     */
    fun isAmountToPayZero() = amountToPay == "₹ 0"

    /**
     * Null when upsellCards is null or holds no plus card; otherwise the variation of the first
     * plus card in list order.
     */
    fun getFirstPlusUpsellCardVariation(): String? =
        upsellCards?.filter { it.isPlusCard() }?.takeIf { it.isNotEmpty() }?.get(0)?.variation

    fun isVerifiedDoctorUrlAvailable(): Boolean = availableDoctorsUrl.isNullOrEmpty().not()
}
