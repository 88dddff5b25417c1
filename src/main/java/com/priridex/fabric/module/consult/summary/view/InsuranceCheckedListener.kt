/*
 * Copies the declaration checkbox state into the fragment, then re-runs the view model's insurance
 * validation with the current add-to-cart flag and the new declaration value.
 */
package com.priridex.fabric.module.consult.summary.view

import android.widget.CompoundButton

class InsuranceCheckedListener(
    private val fragment: PaymentSummaryFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        fragment.isDeclarationChecked = isChecked
        fragment.summaryViewModel.validateInsuranceSelection(
            context = fragment.context,
            isInsuranceAdded = fragment.insuranceUpsellEnabled,
            fragment.isDeclarationChecked
        )
    }
}
