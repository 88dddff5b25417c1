/*
 * Stores the declaration checkbox state on the upsell's declaration details and hides any
 * declaration error text. It then reports the updated upsell through the select callback.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import android.widget.CompoundButton
import com.priridex.fabric.core.extensions.ViewUtils
import com.priridex.fabric.databinding.BpsV4InsuranceUpsellBinding
import com.priridex.fabric.patientdetails.models.InsuranceUpsell

class DeclarationCheckedListener(
    val upsell: InsuranceUpsell,
    val binding: BpsV4InsuranceUpsellBinding,
    val onSelect: (upsell: InsuranceUpsell) -> Unit): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton?,
        isChecked: Boolean
    ) {

        // This requires declaration details to be present; the !! throws when they are null.
        upsell.declarationDetails!!.checkboxSelected = isChecked
        ViewUtils.gone(binding.textDeclarationError)
        onSelect.invoke(upsell)
    }
}
