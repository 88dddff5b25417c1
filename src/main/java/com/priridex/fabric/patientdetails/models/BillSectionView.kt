/*
 * Holds ready-to-display text and visibility flags for a bill screen's coupon, benefits, bill
 * total and plus reimbursement parts, so a view can bind them directly.
 */
package com.priridex.fabric.patientdetails.models

data class BillSectionView(
    @JvmField val couponSectionVisibility: Boolean,
    @JvmField val couponTitle: String,
    @JvmField val couponDescription: String,
    @JvmField val couponErrorMessage: String,
    @JvmField val couponCtaText: String,
    @JvmField val removeCouponVisibility: Boolean,
    @JvmField val benefitsSectionVisibility: Boolean,
    @JvmField val benefitsTitle: String,
    @JvmField val benefitsDescription: String,
    @JvmField val benefitFooterText: String,
    @JvmField val billDetailsTitle: String,
    @JvmField val totalPayableText: String,
    @JvmField val totalPayableAmount: String,
    @JvmField val billSplitFooterText: String,
    @JvmField val plusReimbursementVisibility: Boolean,
    @JvmField val plusReimbursementHeaderText: String,
    @JvmField val plusReimbursementBodyText: String,
)
