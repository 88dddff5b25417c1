/*
 * Routes one click to one of six actions chosen by an integer kind, casting the untyped primary
 * and secondary values to the types that kind expects. The actions are a payment break-up dialog,
 * a prescription section click, an order-track CTA, a plan selection callback, a referral share
 * and a coupon deeplink. A kind paired with values of the wrong types throws ClassCastException
 * when the click happens, not when the listener is built.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.fabric.module.order.prescription.interfaces.PrescriptionInteraction
import com.priridex.fabric.module.order.prescription.model.PrescriptionSection
import com.priridex.fabric.module.order.prescription.viewholder.CallPharmacistViewHolder
import com.priridex.fabric.module.order.track.interfaces.OrderTrackInteraction
import com.priridex.fabric.module.order.track.model.TrackOrderCta
import com.priridex.fabric.patientdetails.models.PlanDetails
import com.priridex.fabric.referral.ReferralActivity
import com.priridex.fabric.referral.ReferralUtils
import com.priridex.fabric.referral.models.ReferralModel
import com.priridex.provider.profile.data.model.ApplicableCouponsPayload
import com.priridex.provider.profile.ui.ProfileApplicableCouponsVH

class MultiActionClickListener(private val kind: Int, private val primary: Any?, private val secondary: Any?) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (kind) {
      // In kind 0 the one insurance flag picks the split items, the amount, the CTA class and the
      // CTA text key together, and the chosen fields are asserted non-null. For example, with the
      // flag false and no selected upsell card, getCtaText receives null.
      0 -> (primary as PaymentSummaryFragment).apply {
        val summaryResponse = secondary as ConsultPaymentSummaryDto
        PaymentViewBreakUpDialog
            .newInstance(if (insuranceUpsellEnabled) summaryResponse.insuranceSplitItems!! else summaryResponse.feeSplitItems!!,
                if (insuranceUpsellEnabled) summaryResponse.amountToPayWithInsurance!! else summaryResponse.amountToPay!!,
                if (insuranceUpsellEnabled) PaymentViewBreakUpDialogCta2(this) else PaymentViewBreakUpDialogCta1(this),
                summaryViewModel.getCtaText(if (insuranceUpsellEnabled) "insurance_added" else selectedUpsellCard?.type))
            .show(requireFragmentManager(), PaymentViewBreakUpDialog::class.java.name)
      }
      1 -> CallPharmacistViewHolder.handleSectionClick(primary as PrescriptionInteraction,
          secondary as PrescriptionSection)
      2 -> (primary as OrderTrackInteraction).let {
        // A null CTA is allowed and passes null action and data.
        val ctaAction = secondary as TrackOrderCta?
        it.onActionClicked(ctaAction?.action, ctaAction?.actionData)
      }
      3 -> (primary as (PlanDetails) -> Unit).invoke(secondary as PlanDetails)
      4 -> (primary as ReferralModel).let {
        // A blank share message means no share intent is started.
        if (it.shareMessage.isNotBlank())
          ReferralUtils.referralShareIntent(secondary as ReferralActivity, it.shareMessage)
      }
      else -> (primary as ProfileApplicableCouponsVH).apply {
        onClick.invoke((secondary as ApplicableCouponsPayload).actionDeeplink)
      }
    }
  }
}
