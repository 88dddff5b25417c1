/*
 * Hands the form and three consult flags to the change patient section model, then reveals the
 * card on every emission, a null form included.
 */
package com.priridex.fabric.patientdetails.views.book_checkout

import com.priridex.fabric.configurable.fields.model.ConfigurableForm
import com.priridex.fabric.core.extensions.ViewUtils

/**
 * Loads the change patient section for the form and shows its card.
 * */

internal class ChangePatientSectionObserver(private val fragment: BookPaymentSummaryFragment) :
    ((ConfigurableForm?) -> Unit) {
    override fun invoke(patientForm: ConfigurableForm?) {
        // The restart flag is false when the init data value is null.
        fragment.viewModel.changePatientSectionViewModel.loadChangePatientSection(
            patientForm,
            fragment.viewModel.bookPaymentSummaryInitData.value?.isRestartOnlineConsult() == true,
            fragment.isSubTypeOnlineConsultation,
            fragment.isChoiceOnlineConsult
        )
        ViewUtils.visible(fragment.binding.changePatientSectionCard)
    }
}
