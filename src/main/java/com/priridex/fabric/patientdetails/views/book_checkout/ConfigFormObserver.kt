/*
 * Passes the loaded configurable form, which may be null, with the current init data to the
 * selected-patient section model, then makes that section's card visible.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.extensions.ViewUtils

internal class ConfigFormObserver(private val fragment: BookPaymentSummaryV4Fragment) : (ConfigurableForm?) -> Unit {
    override fun invoke(it: ConfigurableForm?) {
        fragment.viewModel.selectedPatientSectionViewModel.loadChangePatientSection(
            it,
            fragment.viewModel.bpsV4InitData.value
        )
        ViewUtils.visible(fragment.binding.selectedPatientSectionCard)
    }
}
