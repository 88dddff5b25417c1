/*
 * Holds one parsed JSON response as an immutable data class. Gson maps each snake_case key onto a
 * property through its SerializedName annotation. Every list and object field is nullable, so
 * callers must expect null for any key the payload leaves out.
 */
package com.priridex.fabric.module.consult.model

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.network.entity.PlusUpsellCard
import com.priridex.fabric.module.consult.network.entity.ProblemArea
import com.priridex.fabric.ui.model.LinkText
import com.priridex.home.model.TrackingData

/**
 * This class has no no-arg constructor, so Gson builds it without running the constructor and the
 * Kotlin defaults are never applied. A missing is_problem_area_hidden still reads false, and a
 * missing tracking_data still reads null, only because those values match the JVM field defaults.
 */
data class ConsultPaymentSummary(

    @SerializedName("value_props")
    val valueProps: List<ValueProp>?,

    @SerializedName("problem_areas")
    val problemAreas: List<ProblemArea>?,

    @SerializedName("doctor")
    val doctor: Doctor?,

    @SerializedName("upsell_cards")
    val upsellCards: List<PlusUpsellCard>?,

    @SerializedName("fee_split")
    val feeSplit: List<SummaryFeeSplit>?,

    @SerializedName("cta")
    val cta: SummaryCta?,

    @SerializedName("footer_links")
    val footerLinks: List<LinkText>?,

    @SerializedName("available_doctors")
    val availableDoctors: AvailableDoctors?,

    @SerializedName("display_card")
    val displayCard: DisplayCard?,

    @SerializedName("symptom")
    val symptom: Symptom?,

    @SerializedName("is_problem_area_hidden")
    val isProblemAreaHidden: Boolean = false,

    @SerializedName("languages")
    val languages: List<PreferredLanguage>?,

    @SerializedName("ab_test_variant")
    val abTestVariant: String?,

    @SerializedName("insurance_upsell_card")
    val insuranceUpSellCard: InsuranceUpSellCard?,

    @SerializedName("data_privacy_card")
    val dataPrivacyCard: DataPrivacyCard?,

    @SerializedName("lo_dnf_data")
    val loDnfData: LoDnfData?,

    @SerializedName("insurance_fee_split")
    val insuranceFeeSplit: List<SummaryFeeSplit>?,

    @SerializedName("info_banner")
    val infoBanner: InfoBanner?,

    @SerializedName("dynamic_pricing_experiment_variant")
    val dynamicPricingExperimentVariant: String?,

    @SerializedName("tracking_data")
    val trackingData: List<TrackingData>? = null
)
