/*
 * Stores the upsell checkbox state on the upsell and refreshes the header through the view
 * holder's shared helper. It then reports the upsell when checked, or null when unchecked.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.widget.CompoundButton
import com.priridex.fabric.databinding.BpsV4InsuranceUpsellBinding
import com.priridex.fabric.patientdetails.models.InsuranceUpsell

class InsuranceUpsellCheckedListener(
    val upsell: InsuranceUpsell,
    val binding: BpsV4InsuranceUpsellBinding,
    val holder: BpsInsuranceUpsellViewHolder,
    val onSelect: (upsell: InsuranceUpsell?) -> Unit): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        upsell.checkboxSelected = isChecked

        // Unchecking the upsell also clears a ticked declaration, both in the model and on its
        // checkbox. This keeps a declaration from staying ticked for an upsell that is not
        // selected.
        if(!isChecked && upsell.declarationDetails != null
            && upsell.declarationDetails?.checkboxSelected == true) {
            upsell.declarationDetails?.checkboxSelected = false
            binding.checkBoxDeclaration.isChecked = false
        }

        BpsInsuranceUpsellViewHolder.applyHeaderState(holder.binding, upsell, isChecked)
        onSelect.invoke(if(isChecked) upsell else null)
    }
}
