/*
 * Holds the deserialized bill section of a payload, with optional coupon, bill split and benefits
 * parts, and turns it into a flat view model. The getters reach into nested metadata through safe
 * calls, so a missing level at any depth yields null rather than an exception. toBillSectionView
 * works out the coupon state first. It then copies the benefits and bill split text, replacing
 * each absent string with an empty one so the view never holds null text.
 */
package com.priridex.fabric.patientdetails.models

import com.google.gson.annotations.SerializedName
import com.priridex.fabric.module.consult.model.reMap

/**
 * Every field defaults to null, so a section built without arguments reports no coupon, no
 * benefits and no bill split.
 */
data class BillSection(
    @SerializedName("billing_id")
    val billingId: String? = null,

    @SerializedName("coupon_details")
    val couponDetails: CouponDetails? = null,

    @SerializedName("bill_split")
    val billSplit: BillSplit? = null,

    @SerializedName("benefits")
    val benefits: Benefits? = null,
) {
    companion object {
        const val CARD_NAME = "bill_section"
        const val WEIGHT = 70
        const val BILLING_ID_DEFAULT = "DEFAULT"
        const val BILLING_ID_TATA_AIA_INSURANCE_OPTED = "TATA_AIA_INSURANCE_OPTED"
    }

    /**
     * It is used to get applied coupon code from the Coupon object
     */
    fun getAppliedCouponCode(): String? {
        return couponDetails?.appliedCoupon?.metaData?.couponCode
    }

    /**
     * It is used to get appointment type from the Bill object
     */
    fun getAppointmentType(): String? {
        return billSplit?.metaData?.appointmentType
    }

    /**
     * It is used to get benefit id from the Meta object
     */
    fun getBenefitId(): String? {
        return billSplit?.metaData?.benefitId
    }

    /**
     * It is used to get payment mode from the Bill object
     */
    fun getBillSectionPaymentMode(): String? {
        return billSplit?.billSplitDetails?.paymentMode
    }

    fun isOnlinePayment(): Boolean {
        // Putting the constant on the left means a null payment mode simply gives false; the match
        // is case-sensitive.
        return "ONLINE_PAYMENT" == getBillSectionPaymentMode()
    }

    fun getDynamicPricingAttributes(): Map<String, Any?>? {
        // If any level of the chain is null, reMap is never called and the result is null.
        return billSplit?.metaData?.dynamicPricingAttributes?.reMap()
    }

    fun getServiceCategoryName(): String? {
        return billSplit?.metaData?.serviceCategoryName
    }

    fun toBillSectionView(): BillSectionView {

        val appliedCoupon = couponDetails?.appliedCoupon
        val noCouponApplied = couponDetails?.noCouponApplied

        var isCouponVisible = false
        var isCouponApplied = false
        var couponTitle: String? = null
        var couponErrorMessage: String? = null
        var couponDescription: String? = null
        var couponCTAText: String? = null

        // An applied coupon takes priority, so when both the applied and no-coupon blocks arrive,
        // the no-coupon block is ignored.
        if (couponDetails != null && appliedCoupon != null) {
            isCouponVisible = true
            isCouponApplied = true
            couponTitle = appliedCoupon.couponTitle
            couponDescription = appliedCoupon.couponDescription
            couponErrorMessage = appliedCoupon.couponErrorMessage

        } else if (noCouponApplied != null) {
            // Only this branch sets a CTA label, so an applied coupon always ends up with an empty
            // CTA text. When neither block exists, the coupon section stays hidden with every
            // coupon text empty.
            isCouponVisible = true
            isCouponApplied = false
            couponTitle = noCouponApplied.couponTitle
            couponDescription = noCouponApplied.couponDescription
            couponErrorMessage = noCouponApplied.couponErrorMessage
            couponCTAText = noCouponApplied.ctaInfo?.displayText
        }


        // Each visibility flag follows the presence of its parent object, not its text, so a
        // benefits object whose fields are all null still shows its section, filled with empty
        // strings.
        return BillSectionView(
            couponSectionVisibility = isCouponVisible,

            couponTitle = couponTitle.orEmpty(),
            couponDescription = couponDescription.orEmpty(),
            couponErrorMessage = couponErrorMessage.orEmpty(),
            couponCtaText = couponCTAText.orEmpty(),
            removeCouponVisibility = isCouponApplied,

            benefitsSectionVisibility = benefits != null,

            benefitsTitle = benefits?.benefitTitle.orEmpty(),
            benefitsDescription = benefits?.benefitDescription.orEmpty(),
            benefitFooterText = benefits?.benefitFooterText.orEmpty(),

            billDetailsTitle = billSplit?.headerText.orEmpty(),
            totalPayableText = billSplit?.billSplitDetails?.totalPayableAmountDetails?.totalPayableName.orEmpty(),
            totalPayableAmount = billSplit?.billSplitDetails?.totalPayableAmountDetails?.totalPayableAmount.orEmpty(),

            billSplitFooterText = billSplit?.billSplitDetails?.billSplitFooterBanner?.bannerText.orEmpty(),
            plusReimbursementVisibility = billSplit?.plusReimbursementBanner != null,

            plusReimbursementHeaderText = billSplit?.plusReimbursementBanner?.headerText.orEmpty(),
            plusReimbursementBodyText = billSplit?.plusReimbursementBanner?.bodyText.orEmpty()
        )
    }
}
