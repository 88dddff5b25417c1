/*
 * Toggles the insurance upsell add button and brings the payment summary fragment's state and
 * screen into line with it. The button's selected state is the source of truth: it is copied into
 * insuranceUpsellEnabled. That flag then drives the amount shown, which of the quick-pay, breakup
 * or free-consultation views are visible, the CTA text and the tracked event. After the screen is
 * updated, the view model re-validates the selection with the current declaration state.
 */
package com.priridex.fabric.module.consult.summary.view

import android.view.View

import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.module.consult.R
import com.priridex.fabric.module.consult.databinding.LayoutInsuranceUpsellCardBinding
import com.priridex.fabric.module.consult.model.ConsultPaymentSummaryDto
import com.priridex.fabric.module.consult.model.InsuranceUpSellCard
import com.priridex.fabric.module.consult.model.UserDetails
import com.priridex.fabric.module.consult.summary.view.quickpay.QuickPayUtil

class InsuranceUpsellClickListener(
    private val binding: LayoutInsuranceUpsellCardBinding,
    private val fragment: PaymentSummaryFragment,
    private val dto: ConsultPaymentSummaryDto,
    private val userDetails: UserDetails?,
    private val insuranceCard: InsuranceUpSellCard
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each tap flips the selection, so two taps restore the starting state.
        binding.buttonAdd.isSelected = !binding.buttonAdd.isSelected
        fragment.insuranceUpsellEnabled = binding.buttonAdd.isSelected
        // Removing insurance also clears the declaration, both in the fragment's flag and on the
        // checkbox, so re-adding starts unchecked.
        if (!binding.buttonAdd.isSelected) {
            fragment.isDeclarationChecked = binding.buttonAdd.isSelected
            binding.checkBoxDeclaration.isChecked = binding.buttonAdd.isSelected
        }

        val i = fragment.binding
        // When no breakup can be shown, the free consultation group is shown whatever the toggle
        // state.
        if (dto.canShowInsuranceBreakup()) {
            if (fragment.insuranceUpsellEnabled) {
                i.finalAmount.text = dto.amountToPayWithInsurance
                ViewUtils.gone(i.freeConsultationGroup)

                // Quick pay and the plain breakup views are alternatives: only the one matching
                // the quick-pay setting is made visible.
                if ((fragment.quickPayUtil.get() as QuickPayUtil).isQuickPayEnabled) {
                    ViewUtils.visible(i.layoutQuickPay)
                } else {
                    ViewUtils.visible(i.breakupViews)
                }
            } else {
                // Without insurance, a zero amount hides the payment views and shows the free
                // consultation group instead.
                if (!dto.isAmountToPayZero()) {
                    i.finalAmount.text = dto.amountToPay
                    ViewUtils.gone(i.freeConsultationGroup)

                    if ((fragment.quickPayUtil.get() as QuickPayUtil).isQuickPayEnabled) {
                        ViewUtils.visible(i.layoutQuickPay)
                    } else {
                        ViewUtils.visible(i.breakupViews)
                    }
                } else {
                    if ((fragment.quickPayUtil.get() as QuickPayUtil).isQuickPayEnabled) {
                        ViewUtils.gone(i.layoutQuickPay)
                    } else {
                        ViewUtils.gone(i.breakupViews)
                    }
                    ViewUtils.visible(i.freeConsultationGroup)
                }
            }
            i.viewBreakup.setOnClickListener(
                MultiActionClickListener(
                    0,
                    fragment,
                    dto
                )
            )
        } else {
            ViewUtils.visible(i.freeConsultationGroup)
            ViewUtils.gone(i.breakupViews)
            ViewUtils.gone(i.layoutQuickPay)
        }
        // CTA text comes from the view model, keyed by "insurance_added" or by the selected upsell
        // card's type. It falls back to the generic continue string when the view model returns
        // null.
        if (fragment.insuranceUpsellEnabled) {
            fragment.trackInteraction("Insurance_add_to_cart")
            i.cta.text = fragment.summaryViewModel.getCtaText(
                "insurance_added"
            )
                ?: fragment.getString(R.string.continue_string)
        } else {
            fragment.trackInteraction("Remove_from_cart")
            i.cta.text = fragment.summaryViewModel.getCtaText(
                fragment.selectedUpsellCard?.type
            )
                ?: fragment.getString(R.string.continue_string)
        }

        fragment.summaryViewModel.validateInsuranceSelection(
            context = fragment.context,
            isInsuranceAdded = fragment.insuranceUpsellEnabled,
            fragment.isDeclarationChecked
        )

        if (userDetails != null) {
            fragment.setInsuranceUpsellVisible(
                binding.buttonAdd.isSelected
            )
        }

        if (binding.buttonAdd.isChecked) {
            binding.textTitle.text = insuranceCard.selectedTitle
        } else {
            binding.textTitle.text = insuranceCard.title
        }
    }
}
