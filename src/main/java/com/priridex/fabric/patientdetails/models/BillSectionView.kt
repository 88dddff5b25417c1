package com.priridex.fabric.patientdetails.models

/**
 * View state for the bill section: every text is non-null, and each Visibility flag decides
 * whether its block is shown.
 */
data class BillSectionView(
    val couponSectionVisibility: Boolean,
    val couponTitle: String,
    val couponDescription: String,
    val couponErrorMessage: String,
    val couponCtaText: String,
    val removeCouponVisibility: Boolean,
    val benefitsSectionVisibility: Boolean,
    val benefitsTitle: String,
    val benefitsDescription: String,
    val benefitFooterText: String,
    val billDetailsTitle: String,
    val totalPayableText: String,
    val totalPayableAmount: String,
    val billSplitFooterText: String,
    val plusReimbursementVisibility: Boolean,
    val plusReimbursementHeaderText: String,
    val plusReimbursementBodyText: String,
)
