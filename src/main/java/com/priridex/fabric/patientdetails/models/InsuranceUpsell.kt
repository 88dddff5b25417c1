/*
 * Gson model for an insurance upsell card with nested metadata, header, benefits, user and
 * declaration details. Two methods map it into a view model and a consult-module user model,
 * filling gaps with blanks or nulls.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName

/**
 * checkboxSelected is the only var, so the selection can change on an instance after parsing.
 */
data class InsuranceUpsell(
  @SerializedName("meta_data")
  val metaData: InsuranceUpsellMetaData? = null,
  @SerializedName("billing_id")
  val billingId: String? = null,
  @SerializedName("insurance_slug")
  val insuranceSlug: String? = null,
  @SerializedName("show_checkbox")
  val showCheckbox: Boolean? = null,
  @SerializedName("checkbox_selected")
  var checkboxSelected: Boolean? = null,
  @SerializedName("header_text")
  val headerText: String? = null,
  @SerializedName("selected_header_text")
  val selectedHeaderText: String? = null,
  @SerializedName("header_icon")
  val headerIcon: HeaderIcon? = null,
  @SerializedName("sub_header_text")
  val subHeaderText: SpanText? = null,
  @SerializedName("benefits_description")
  val benefitsDescription: List<BenefitsDescription>? = null,
  @SerializedName("user_details")
  val userDetails: UserDetails? = null,
  @SerializedName("declaration_details")
  val declarationDetails: DeclarationDetails? = null,
  @SerializedName("disclaimer_text")
  val disclaimerText: String? = null
) {
  companion object {
    const val CARD_NAME = "insurance_upsell"
    const val WEIGHT = 80
  }

  /**
   * Takes the icon URL, user details' CTA text and disclaimer, using "" when a value or its parent
   * is null. For example, a null headerIcon gives an empty image URL.
   */
  fun toInsuranceUpsellView() = InsuranceUpsellView(
    headerIcon?.imageUrl ?: "",
    userDetails?.ctaText ?: "",
    disclaimerText ?: ""
  )

  // Maps the metadata's user details to the consult module's model.
  fun toUserDetails() = com.priridex.fabric.module.consult.model.UserDetails(
    metaData?.userDetails?.name,
    metaData?.userDetails?.age,
    metaData?.userDetails?.gender,
    metaData?.userDetails?.dob,
    metaData?.userDetails?.note
  )
}
